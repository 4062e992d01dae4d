/*
 * Binds each Checker to a row inflated from lay_checker_detail, showing its name, its law number
 * and, for status "1", a label followed by the sign time. The base adapter supplies the inflater,
 * the item list and the click callback. This class only creates CheckerViewHolder instances and
 * fills them.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.TLog;

/**
 * 检查者列表
 */

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {


    CheckerListAdapter(Callback itemClickListener) {
        super(itemClickListener, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params from the XML apply.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder checkerViewHolder = (CheckerViewHolder) holder;
        checkerViewHolder.mName.setText(item.getName());
        checkerViewHolder.mNo.setText(item.getLawNo());
        TLog.log("no:" + item.getLawNo());
        // Status "1" is the only case that sets the description; other statuses clear whatever
        // text a recycled holder last showed. A null status throws here.
        if (item.getStatus().equals("1")) {
            checkerViewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            checkerViewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three TextViews once per holder, so rebinding a recycled row needs no further
     * lookups. Each id must exist in lay_checker_detail, or findViewById returns null for that
     * field.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mNo, mDesc;

        CheckerViewHolder(View itemView) {
            super(itemView);

            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);

        }

    }
}
