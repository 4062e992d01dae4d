/*
 * Renders the checkers of a supervision record as rows showing name, law number and a confirmation
 * line. The fragment supplies the items through the base adapter's clear and addItems, and is
 * passed as the base class's Callback.
 */
package com.pelranix.ui.animalHospital.supervise.detail;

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
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, viewGroup, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, Checker item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever creates CheckerViewHolder.
        CheckerViewHolder holder = (CheckerViewHolder) viewHolder;
        holder.mName.setText(item.getName());
        holder.mNo.setText(item.getLawNo());
        // Only status "1" sets the description text; other statuses clear it.
        if(item.getStatus().equals("1")){
            // The sign time is appended as-is after a fixed label.
            holder.mDesc.setText("确认时间:"+item.getSignTime());
        }else {
            holder.mDesc.setText("");
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mDesc;

        /**
         * Looks up the three text views once per row view, so binding doesn't search the layout
         * again.
         */
        CheckerViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mNo = view.findViewById(R.id.tv_law_no);
            mDesc=view.findViewById(R.id.tv_desc);
        }
    }
}
