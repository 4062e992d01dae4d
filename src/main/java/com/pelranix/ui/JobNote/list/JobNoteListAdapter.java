/*
 * Binds job log entries to list_cell_joblog rows, showing title, employee, department and edit
 * time. The logged-in employee's name is read once when the adapter is built and is compared with
 * each entry's employee name, so the edit icon appears only on the user's own logs. The view
 * holder looks up its child views once, so binding only sets values.
 */
package com.pelranix.ui.JobNote.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.JobLog;

class JobNoteListAdapter extends BaseGeneralRecyclerAdapter<JobLog> {
    private View.OnClickListener mItemListener;
    /**
     * Captured in the constructor, so a login change after the adapter exists is not reflected in
     * the edit icons.
     */
    private String userName;

    JobNoteListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setItemListener(View.OnClickListener itemListener) {
        mItemListener = itemListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new JobLogViewHolder(mInflater.inflate(R.layout.list_cell_joblog, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, JobLog data, int position) {
        JobLogViewHolder newsViewHolder = (JobLogViewHolder) holder;
        newsViewHolder.mTitle.setText(data.getTitle());
        newsViewHolder.mEmployee.setText(data.getEmployeeName());
        newsViewHolder.mDepartment.setText(data.getDepartment());
        // Exact string match: for a logged-in name "A", an entry by "A" shows the icon and any
        // other name hides it. Both branches set visibility because rows are recycled and may
        // still carry the previous entry's state; GONE also removes the icon's space.
        if (data.getEmployeeName().equals(userName)) {
            newsViewHolder.mEdit.setVisibility(View.VISIBLE);
        } else {
            newsViewHolder.mEdit.setVisibility(View.GONE);
        }
        newsViewHolder.mTime.setText(data.getEditTime());
    }


    /**
     * Caches the five child views of one row so binding does no view lookups.
     */
    private static class JobLogViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mEmployee;
        TextView mTime;
        TextView mDepartment;
        ImageView mEdit;

        public JobLogViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mEmployee = itemView.findViewById(R.id.tv_employee);
            mTime = itemView.findViewById(R.id.tv_time);
            mDepartment = itemView.findViewById(R.id.tv_department);
            mEdit = itemView.findViewById(R.id.iv_edit);
        }
    }
}
