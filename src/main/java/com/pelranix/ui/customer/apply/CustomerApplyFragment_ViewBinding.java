/*
 * Binds the views of CustomerApplyFragment's layout to its annotated fields and routes clicks on
 * the submit button to onClick, then undoes all of it in unbind. The constructor looks up each
 * required view in source by id and type. The submit listener is a DebouncingOnClickListener,
 * which drops rapid repeat clicks. unbind nulls the fields and detaches the listener, and it
 * clears target at the end, so a second call throws.
 */
package com.pelranix.ui.customer.apply;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class CustomerApplyFragment_ViewBinding<T extends CustomerApplyFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the submit button so unbind can detach its listener.
     */
    private View view2131296353;

    @UiThread
    public CustomerApplyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails here instead of later through a null field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rgSate = Utils.findRequiredViewAsType(source, R.id.rg_handle_state, "field 'rgSate'", RadioGroup.class);
        target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
        target.rbFlase = Utils.findRequiredViewAsType(source, R.id.rb_flase, "field 'rbFlase'", RadioButton.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view2131296353 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks a finished unbind, so a second call fails fast instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvCard = null;
        target.tvTel = null;
        target.tvTime = null;
        target.rgSate = null;
        target.rbTrue = null;
        target.rbFlase = null;
        target.etContent = null;

        view2131296353.setOnClickListener(null);
        view2131296353 = null;

        this.target = null;
    }
}
