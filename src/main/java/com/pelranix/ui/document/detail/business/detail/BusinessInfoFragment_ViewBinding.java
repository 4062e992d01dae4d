/*
 * Binds the views of BusinessInfoFragment's layout to its fields and routes the report button's
 * clicks to its onClick. The constructor looks up each id in the source view and requires it to
 * exist with the given type. unbind clears the same fields, detaches the click listener and drops
 * the target. A second unbind throws.
 */
package com.pelranix.ui.document.detail.business.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class BusinessInfoFragment_ViewBinding<T extends BusinessInfoFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the bindings as already
     * cleared.
     */
    protected T target;
    /**
     * Kept only so that unbind can remove the listener set on it.
     */
    private View btnReportView;

    public BusinessInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class. The quoted text names the field in that error.
        target.tv_office_name = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'tv_office_name'", TextView.class);
        target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvBuinessReason = Utils.findRequiredViewAsType(source, R.id.tv_buiness_reason, "field 'tvBuinessReason'", TextView.class);
        target.tvStartNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_number, "field 'tvStartNumber'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvStartWay = Utils.findRequiredViewAsType(source, R.id.tv_start_way, "field 'tvStartWay'", TextView.class);
        target.tvStartPlane = Utils.findRequiredViewAsType(source, R.id.tv_start_plane, "field 'tvStartPlane'", TextView.class);
        target.tvStartDriving = Utils.findRequiredViewAsType(source, R.id.tv_start_driving, "field 'tvStartDriving'", TextView.class);
        target.tvStartRemark = Utils.findRequiredViewAsType(source, R.id.tv_start_remark, "field 'tvStartRemark'", TextView.class);
        target.tvEndNumber = Utils.findRequiredViewAsType(source, R.id.tv_end_number, "field 'tvEndNumber'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvEndWay = Utils.findRequiredViewAsType(source, R.id.tv_end_way, "field 'tvEndWay'", TextView.class);
        target.tvEndCar = Utils.findRequiredViewAsType(source, R.id.tv_end_car, "field 'tvEndCar'", TextView.class);
        target.tvEndPlane = Utils.findRequiredViewAsType(source, R.id.tv_end_plane, "field 'tvEndPlane'", TextView.class);
        target.tvEndDriving = Utils.findRequiredViewAsType(source, R.id.tv_end_driving, "field 'tvEndDriving'", TextView.class);
        target.tvEndRemark = Utils.findRequiredViewAsType(source, R.id.tv_end_remark, "field 'tvEndRemark'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        View view;
        // The report button has no field on the fragment; only its click is routed.
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'onClick'");
        btnReportView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This check makes a second unbind fail with a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_office_name = null;
        target.tv_edit_time = null;
        target.tv_name = null;
        target.tvBuinessReason = null;
        target.tvStartNumber = null;
        target.tvStartDate = null;
        target.tvStartWay = null;
        target.tvStartPlane = null;
        target.tvStartDriving = null;
        target.tvStartRemark = null;
        target.tvEndNumber = null;
        target.tvEndDate = null;
        target.tvEndWay = null;
        target.tvEndCar = null;
        target.tvEndPlane = null;
        target.tvEndDriving = null;
        target.tvEndRemark = null;
        target.tvReport = null;
        target.rv_content = null;

        // Removing the listener drops the button's reference to the target, so the fragment is not
        // held through the view.
        btnReportView.setOnClickListener(null);
        btnReportView = null;

        this.target = null;
    }
}
