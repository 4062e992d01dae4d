/*
 * Binds PenaltyDecisionEditFragment to a view tree. The constructor finds each id under source,
 * casts it to the field's type and stores it on the fragment. It then sends taps on the submit,
 * add, end time, register time and delete views to the fragment's single onClick through
 * debouncing listeners. unbind undoes all of it: it nulls every field, detaches the listeners and
 * drops the target, so a second call throws.
 */
package com.pelranix.ui.drug.penaltyDecision.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

public class PenaltyDecisionEditFragment_ViewBinding<T extends PenaltyDecisionEditFragment> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View btnSubmitView;
    private View btnAddView;
    private View rlEndTimeView;
    private View rlRegisterTimeView;
    private View btnDelView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes it throw, naming
     * the field or method quoted in the call.
     */
    public PenaltyDecisionEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Assigns straight into the fragment's package-visible fields, so their names and types
        // must match these lines.
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.rbYes = Utils.findRequiredViewAsType(source, R.id.radio_yes, "field 'rbYes'", RadioButton.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.radio_no, "field 'rbNo'", RadioButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", RichEditText.class);
        target.etCompanyNature = Utils.findRequiredViewAsType(source, R.id.et_company_nature, "field 'etCompanyNature'", EditText.class);
        target.etLicenseState = Utils.findRequiredViewAsType(source, R.id.et_license_state, "field 'etLicenseState'", EditText.class);
        target.etCaseSource = Utils.findRequiredViewAsType(source, R.id.et_case_source, "field 'etCaseSource'", EditText.class);
        target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
        target.etBatchNum = Utils.findRequiredViewAsType(source, R.id.et_batch_num, "field 'etBatchNum'", EditText.class);
        target.etManufactor = Utils.findRequiredViewAsType(source, R.id.et_manufactor, "field 'etManufactor'", EditText.class);
        target.etInvolvedQuantity = Utils.findRequiredViewAsType(source, R.id.et_involved_quantity, "field 'etInvolvedQuantity'", EditText.class);
        target.etInvolvedSum = Utils.findRequiredViewAsType(source, R.id.et_involved_sum, "field 'etInvolvedSum'", EditText.class);
        target.etConfiscateQuantity = Utils.findRequiredViewAsType(source, R.id.et_confiscate_quantity, "field 'etConfiscateQuantity'", EditText.class);
        target.etConfiscateSum = Utils.findRequiredViewAsType(source, R.id.et_confiscate_sum, "field 'etConfiscateSum'", EditText.class);
        target.etCaseNo = Utils.findRequiredViewAsType(source, R.id.et_case_no, "field 'etCaseNo'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", RichEditText.class);

        View view;
        // One local is reused for each clickable id; it is saved to its field before the listener
        // goes on.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        btnSubmitView = view;
        // The debouncing listener lets one tap through and ignores further taps on any such view
        // until the main thread resets it, so a quick double tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable id lands in the same onClick, which branches on the view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onClick'");
        rlEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two date rows use the same wiring as the buttons; the fragment tells them apart by
        // id.
        view = Utils.findRequiredView(source, R.id.rl_register_time, "method 'onClick'");
        rlRegisterTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The delete view is required too, so the layout must always contain it.
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        btnDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so unbind must run once per binding.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment holds no references to the views of this tree.
        target.mRVchecker = null;
        target.rgType = null;
        target.rbYes = null;
        target.rbNo = null;
        target.tvTitle = null;
        target.tvEndTime = null;
        target.tvRegisterTime = null;
        target.etContent = null;
        target.etCompanyNature = null;
        target.etLicenseState = null;
        target.etCaseSource = null;
        target.etCommodityName = null;
        target.etBatchNum = null;
        target.etManufactor = null;
        target.etInvolvedQuantity = null;
        target.etInvolvedSum = null;
        target.etConfiscateQuantity = null;
        target.etConfiscateSum = null;
        target.etCaseNo = null;
        target.etRemark = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the fragment.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        rlEndTimeView.setOnClickListener(null);
        rlEndTimeView = null;
        rlRegisterTimeView.setOnClickListener(null);
        rlRegisterTimeView = null;
        btnDelView.setOnClickListener(null);
        btnDelView = null;

        // Cleared last; this marks the binding as used up.
        this.target = null;
    }
}
