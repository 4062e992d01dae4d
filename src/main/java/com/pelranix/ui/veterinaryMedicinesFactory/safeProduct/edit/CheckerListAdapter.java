/*
 * Shows a list of checkers, each row with a name, a law number and a delete control. The delete
 * control carries its row's Checker as a tag, so the one listener given through setCheckerListener
 * can tell which checker was tapped. The delete control is hidden on the row whose user guid
 * matches the logged-in employee.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * Read once when the adapter is built, so later rows are compared against the user who was
     * logged in at that moment.
     */
    private String userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();

    private View.OnClickListener mCheckerListener;

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker data, int position) {
        CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(data.getName());
        vh.mNo.setText(data.getLawNo());
        // The tag is how the shared click listener recovers which Checker to remove, because one
        // listener instance serves every row.
        vh.mdel.setTag(data);
        // The listener is read at bind time, so setCheckerListener must be called before rows bind
        // or those rows get a null listener.
        vh.mdel.setOnClickListener(mCheckerListener);
        // The logged-in user cannot remove themselves
        if (data.getUserGuid().equals(userGuId)) {
            vh.mdel.setVisibility(View.GONE);
        } else {
            // Both branches are needed because holders are recycled, and a holder hidden for the
            // user's own row would otherwise stay hidden for other checkers.
            vh.mdel.setVisibility(View.VISIBLE);
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mNo;
        TextView mdel;

        CheckerViewHolder(View itemView) {
            super(itemView);
            this.mName = itemView.findViewById(R.id.tv_name);
            this.mNo = itemView.findViewById(R.id.tv_law_no);
            this.mdel = itemView.findViewById(R.id.tv_del);
        }

    }

}
