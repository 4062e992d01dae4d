/*
 * Shows each Checker in a row of the lay_checker_detail layout, on top of
 * BaseGeneralRecyclerAdapter, which holds the items and calls the two hooks below: one inflates a
 * row and wraps it in CheckerViewHolder, the other fills in the name, the law number and, for
 * status "1", a confirmation time.
 */
package com.pelranix.ui.quarantineStation.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {


    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever returns a CheckerViewHolder.
        CheckerViewHolder checkerViewHolder = (CheckerViewHolder) holder;
        checkerViewHolder.mName.setText(item.getName());
        checkerViewHolder.mNo.setText(item.getLawNo());
        // Only status "1" sets the description; when it is anything else mDesc is cleared, so a
        // recycled holder shows no sign time from an earlier item.
        if (item.getStatus().equals("1"))
            checkerViewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        else
            checkerViewHolder.mDesc.setText("");
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mNo;
        TextView mDesc;

        /**
         * The three text views are looked up once per row, so binding does no lookups.
         */
        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
