/*
 * Binds each Checker to a row of lay_checker_detail showing its name, law number and, for
 * confirmed entries, the sign time. Rows are created and bound through the hooks that
 * BaseGeneralRecyclerAdapter calls, and a view holder keeps the three text views so that binding
 * does no lookups.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * 人员列表
 */

 class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while passing
        // the parent still lets the row's layout params be resolved.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail,parent,false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker data, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(data.getName());
        viewHolder.mNo.setText(data.getLawNo());
        // Only a status of "1" writes the sign time into mDesc; any other status clears it. The
        // constant comes first, so a null status here would throw.
        if(data.getStatus().equals("1"))
            viewHolder.mDesc.setText("确认时间:"+data.getSignTime());
        else
            viewHolder.mDesc.setText("");
    }

    /**
     * Holds the three text views, found once per inflated row, so rebinding a recycled row only
     * sets text.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder{
        TextView mName,mNo,mDesc;
        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo =  (TextView) itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
