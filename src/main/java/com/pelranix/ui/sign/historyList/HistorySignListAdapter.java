/*
 * Binds Attendance records to rows inflated from list_cell_history_sign, with one
 * AttendanceViewHolder per row. The row icon depends on the record's way string. The title joins
 * the employee name and the classification with a hyphen, and the time and address are shown as
 * they are.
 */
package com.pelranix.ui.sign.historyList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Attendance;

class HistorySignListAdapter extends BaseGeneralRecyclerAdapter<Attendance> {

    HistorySignListAdapter(Callback callback) {
        super(callback, 2);
    }

    /**
     * Set through setItemListener; the fragment passes its host context cast to a click listener.
     */
    private View.OnClickListener mItemListener;

    void setItemListener(View.OnClickListener listener) {
        mItemListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new AttendanceViewHolder(mInflater.inflate(R.layout.list_cell_history_sign, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Attendance item, int position) {

        AttendanceViewHolder viewHolder = (AttendanceViewHolder) holder;
        // The way string is compared literally, so any value that does not match exactly gets the
        // computer icon.
        if(item.getWay().equals("移动客户端")){
            viewHolder.mType.setBackgroundResource(R.mipmap.mobile);
        }else{
            viewHolder.mType.setBackgroundResource(R.mipmap.computer);
        }
        viewHolder.mTime.setText(item.getEditTime());
        // For example, a name of A and a classify of B give the title A-B.
        viewHolder.mTitle.setText(item.getEmployeeMame()+"-"+item.getClassify());
        viewHolder.mAddress.setText(item.getAddress());
    }

    /**
     * Looks up the four row views once when the holder is built, so each bind only sets their
     * contents.
     */
    private static class AttendanceViewHolder extends RecyclerView.ViewHolder{

        TextView mTitle, mAddress, mTime;
        ImageView mType;

        AttendanceViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mAddress = itemView.findViewById(R.id.tv_address);
            mType = itemView.findViewById(R.id.iv_type);
            mTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
