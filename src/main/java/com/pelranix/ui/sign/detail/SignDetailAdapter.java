/*
 * Binds each Attendance record to one row of list_cell_history_sign. The title joins the employee
 * name and classify with a hyphen, and the other two fields show the address and the edit time. A
 * private holder looks up the three text views once per inflated row, so binding only sets text.
 */
package com.pelranix.ui.sign.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.bean.Attendance;

/**
 * The user's attendance records on the sign-in screen: who and what ("Li-签到"), where, when.
 */
class SignDetailAdapter extends BaseRecyclerAdapter<Attendance> {

    SignDetailAdapter(Context context) {
        super(context, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        return new AttendanceViewHolder(mInflater.inflate(R.layout.list_cell_history_sign, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Attendance item, int position) {
        AttendanceViewHolder viewHolder = (AttendanceViewHolder) holder;
        // String concatenation turns a null name or classify into the text "null" rather than
        // failing.
        viewHolder.mTitle.setText(item.getEmployeeMame() + "-" + item.getClassify());
        viewHolder.mAddress.setText(item.getAddress());
        viewHolder.mTime.setText(item.getEditTime());
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the findViewById lookups run once per
     * row, not on every bind.
     */
    private static class AttendanceViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle, mAddress, mTime;

        AttendanceViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mAddress = itemView.findViewById(R.id.tv_address);
            mTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
