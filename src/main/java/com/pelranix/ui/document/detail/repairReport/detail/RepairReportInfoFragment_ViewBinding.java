/*
 * Binds the info fragment's views by id onto its package-visible fields and clears them on unbind.
 * Each binding must match a @BindView field in RepairReportInfoFragment.
 */
package com.pelranix.ui.document.detail.repairReport.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class RepairReportInfoFragment_ViewBinding<T extends RepairReportInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
     * given class, so the layout must contain all seven views.
     */
    public RepairReportInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvRepairName = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'tvRepairName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works once; a second call throws because target was set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDepartment = null;
        target.tvEditTime = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvRepairName = null;
        target.tvAmount = null;
        // Nulling the fields drops the fragment's references to the views once they are unbound.
        target.rv_content = null;

        this.target = null;
    }
}
