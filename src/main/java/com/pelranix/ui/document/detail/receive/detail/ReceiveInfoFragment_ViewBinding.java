/*
 * Finds the info tab's three text views and its file list in the inflated fragment view and stores
 * them in the fragment's fields. Every lookup is required, so a missing id fails at bind time.
 * unbind nulls each field and drops the target, so unbinding twice throws.
 */
package com.pelranix.ui.document.detail.receive.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ReceiveInfoFragment_ViewBinding<T extends ReceiveInfoFragment> implements Unbinder {
    protected T target;


    public ReceiveInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code,
                "field 'tvCode'", TextView.class);

        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department,
                "field 'tvDepartment'", TextView.class);

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content,
                "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCode = null;

        target.tvDepartment = null;

        target.tvTitle = null;

        target.rv_content = null;


        this.target = null;
    }
}
