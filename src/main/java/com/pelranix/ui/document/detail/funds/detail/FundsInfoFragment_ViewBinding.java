/*
 * Connects the funds info layout to FundsInfoFragment: the constructor looks up ten required views
 * by id and stores them on the fragment's fields, and unbind sets them back to null. No listeners
 * are installed here, so unbind only clears fields and can run just once per binding.
 */
package com.pelranix.ui.document.detail.funds.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class FundsInfoFragment_ViewBinding<T extends FundsInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from source or has the wrong view type, so all ten
     * views must exist in the layout.
     */
    public FundsInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvReceiptUnit = Utils.findRequiredViewAsType(source, R.id.tv_receipt_unit, "field 'tvReceiptUnit'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.tvAccounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tvAccounts'", TextView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        // rv_content must be set before the fragment's initWidget runs, since that method sets its
        // layout manager and adapter.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Reached on a second unbind call, after the first set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDepartment = null;
          target.tv_edit_time = null;
          target.tv_name = null;
          target.tvReceiptUnit = null;
          target.tvBank = null;
          target.tvAccounts = null;
          target.tvUse = null;
          target.tvForm = null;
          target.tvAmount = null;
          target.rv_content = null;

        // Clearing target marks this binding as spent, which is what the guard above checks.
        this.target = null;
    }
}
