/*
 * RecyclerView adapter that fills one list_cell_repair row per RepairReport. It copies each
 * report's content, editor, edit time and department into the holder's text views. The holder's
 * views are attached by ButterKnife when the holder is built.
 */
package com.pelranix.ui.document.detail.repairReport.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.RepairReport;

class RepairReportListAdapter extends BaseGeneralRecyclerAdapter<RepairReport> {

    private String employyeName;
    private View.OnClickListener mOfficeSuppliesListener;

    RepairReportListAdapter(Callback callback) {
        super(callback, 2);
        // The chained call needs a login user to be set when the adapter is created, because it
        // reads that user's employee name right away.
        employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();

    }

    void setOfficeSuppliesListener(View.OnClickListener listener) {
        mOfficeSuppliesListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new RepairReportViewHolder(mInflater.inflate(R.layout.list_cell_repair, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, RepairReport item, int position) {
        // The cast holds because onCreateDefaultViewHolder only creates RepairReportViewHolder
        // instances.
        RepairReportViewHolder viewHolder = (RepairReportViewHolder) holder;
        viewHolder.title.setText(item.getReportContent());
        viewHolder.employeeName.setText(item.getEditor());
        viewHolder.time.setText(item.getEditTime());
        viewHolder.department.setText(item.getDepartment());
    }

    static class RepairReportViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView department;
        TextView employeeName;
        TextView time;

        RepairReportViewHolder(View itemView) {
            super(itemView);
            // Fills the title, department, employeeName and time fields through the matching
            // _ViewBinding class, using the ids of the row layout.
            ButterKnife.bind(this, itemView);
        }

    }
}
