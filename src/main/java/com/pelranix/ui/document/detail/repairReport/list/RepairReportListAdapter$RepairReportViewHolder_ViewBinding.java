/*
 * Binds a RepairReportViewHolder's four TextViews to the views with matching ids in its row, and
 * clears them again on unbind. findRequiredViewAsType fails when an id is missing or its view is
 * not a TextView, and its message names the field.
 */
package com.pelranix.ui.document.detail.repairReport.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * @param <T> The view holder type
 */
public class RepairReportListAdapter$RepairReportViewHolder_ViewBinding<T extends RepairReportListAdapter.RepairReportViewHolder> implements Unbinder {
    protected T target;

    public RepairReportListAdapter$RepairReportViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
        target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName, "field 'employeeName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once: the first call sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.department = null;
        target.employeeName = null;
        target.time = null;

        this.target = null;
    }
}
