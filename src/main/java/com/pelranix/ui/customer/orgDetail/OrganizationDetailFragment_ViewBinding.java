/*
 * Connects the fragment's annotated fields to views found in the inflated layout and routes the
 * submit button's clicks to the fragment's onClick. The constructor looks up each view by id and
 * type and fails on a missing one, naming the field in the message. It also keeps the button so
 * that unbind can detach its listener. unbind then clears every bound field and may run only once
 * per binding.
 */
package com.pelranix.ui.customer.orgDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OrganizationDetailFragment_ViewBinding<T extends OrganizationDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on the submit button.
     */
    private View view2131296353;

    public OrganizationDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.rgSate = Utils.findRequiredViewAsType(source, R.id.rg_handle_state, "field 'rgSate'", RadioGroup.class);
        target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
        target.rbFlase = Utils.findRequiredViewAsType(source, R.id.rb_flase, "field 'rbFlase'", RadioButton.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353 = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it already
        // handled, so a fast double tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields means the fragment holds no references to views that have been
        // unbound.
        target.tvName = null;
        target.tvCard = null;
        target.tvTel = null;
        target.tvTime = null;
        target.tvOrgName = null;
        target.tvOrgAddress = null;
        target.tvMsg = null;
        target.rgSate = null;
        target.rbTrue = null;
        target.rbFlase = null;
        target.etContent = null;
        target.ll_action = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // back into the fragment.
        view2131296353.setOnClickListener(null);
        view2131296353 = null;

        this.target = null;
    }
}
