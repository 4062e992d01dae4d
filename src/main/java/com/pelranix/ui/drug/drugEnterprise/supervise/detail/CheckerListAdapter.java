/*
 * Displays a list of Checker items as rows showing name, law number and, for confirmed checkers, a
 * confirmation time. It plugs into BaseGeneralRecyclerAdapter, which supplies mInflater and holds
 * the items, by overriding its two default view holder hooks: one inflates lay_checker_detail and
 * caches the row's three text views in CheckerViewHolder, the other copies one Checker's fields
 * into those views.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.detail;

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
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach the row itself.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail,parent,false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getLawNo());
        // Status "1" marks a confirmed checker; any other status clears the description text, so
        // a recycled row keeps none of an earlier one.
        if(item.getStatus().equals("1")){
            viewHolder.mDesc.setText("确认时间:"+ item.getSignTime());
        }else {
            viewHolder.mDesc.setText("");
        }
    }

    /**
     * Finds the three text views once per inflated row, so each bind only sets text.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mDesc;
        CheckerViewHolder(View itemView) {
            super(itemView);
            this.mName = itemView.findViewById(R.id.tv_name);
            this.mNo = itemView.findViewById(R.id.tv_law_no);
            this.mDesc = itemView.findViewById(R.id.tv_desc);
        }
    };
}
