/*
 * Wires the fragment to its layout. The constructor looks up each required view in the source
 * tree, stores it in the matching fragment field, and routes clicks on the supervise row, the
 * grade label and the submit and delete buttons to the fragment's onClick. unbind reverses this:
 * it nulls the fragment fields, removes the four click listeners and drops the target, after which
 * a second unbind throws. Views are looked up by R ids, and each lookup passes a description
 * naming the field or method for Utils to report if the view is missing or of the wrong type.
 */
package com.pelranix.ui.harmless.detail;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HarmlessDetailFragment_ViewBinding<T extends HarmlessDetailFragment> implements Unbinder {
    /**
     * Held until unbind and set to null there, which also marks the binding as already cleared.
     */
    protected T target;

    /**
     * These four view fields keep the clickable views so unbind can remove their listeners; each
     * is set once in the constructor.
     */
    private View view2131296833;

    private View view2131297415;

    private View view2131296353;

    private View view2131296338;

    public HarmlessDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused as a scratch holder for each clickable view in turn before it is copied into its
        // own field.
        View view;
        // The description string names the field, so a failed lookup points at it.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOperationUnit = Utils.findRequiredViewAsType(source, R.id.tv_operation_unit, "field 'tvOperationUnit'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvProcessingMethod = Utils.findRequiredViewAsType(source, R.id.tv_processing_method, "field 'tvProcessingMethod'", TextView.class);
        target.tvEachShiftProcessingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_each_shift_processing_quantity, "field 'tvEachShiftProcessingQuantity'", TextView.class);
        target.tvDayProcessingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_day_processing_quantity, "field 'tvDayProcessingQuantity'", TextView.class);
        target.tvBuildState = Utils.findRequiredViewAsType(source, R.id.tv_build_state, "field 'tvBuildState'", TextView.class);
        target.tvFiscalInput = Utils.findRequiredViewAsType(source, R.id.tv_fiscal_input, "field 'tvFiscalInput'", TextView.class);
        target.tvRaiseIndependently = Utils.findRequiredViewAsType(source, R.id.tv_raise_independently, "field 'tvRaiseIndependently'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_total_supervis_count, "field 'tvTotalSupervise'", TextView.class);
        target.tvYearTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_this_year_total_supervis_count, "field 'tvYearTotalSupervise'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.rbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbarScore'", RatingBar.class);
        // Clickable views are looked up without a type cast, since only setOnClickListener is
        // needed on them.
        view = Utils.findRequiredView(source, R.id.layout_supervise, "method 'onClick'");
        view2131296833 = view;
        // DebouncingOnClickListener suppresses a click that follows another too quickly, so a fast
        // double tap does not run the fragment's onClick twice, for example opening two delete
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grade, "method 'onClick'");
        view2131297415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Submit and delete are bound even when the fragment hides them; visibility is decided
        // only in the fragment.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        view2131296338 = view;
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
        // The null check makes a second unbind fail at once instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from keeping references to these views after
        // unbinding.
        target.tvName = null;
        target.tvCity = null;
        target.tvCounty = null;
        target.tvAddress = null;
        target.tvOperationUnit = null;
        target.tvTel = null;
        target.tvProcessingMethod = null;
        target.tvEachShiftProcessingQuantity = null;
        target.tvDayProcessingQuantity = null;
        target.tvBuildState = null;
        target.tvFiscalInput = null;
        target.tvRaiseIndependently = null;
        target.tvDescribe = null;
        target.tvTotalSupervise = null;
        target.tvYearTotalSupervise = null;
        target.tvCode = null;
        target.tvUpdateTime = null;
        target.rbarScore = null;

        // Each listener is removed before its field is dropped, because the field is the only
        // handle to that view here.
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131297415.setOnClickListener(null);
        view2131297415 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;

        this.target = null;
    }
}
