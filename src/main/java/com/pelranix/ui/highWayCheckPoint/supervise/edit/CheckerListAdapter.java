/*
 * Shows the checkers on a supervision form as rows of name and law number, each with a delete
 * control. One click listener, set from outside, is shared by every row. Each row's delete view
 * carries its Checker as a tag, so that listener can tell which checker was tapped. The delete
 * control is hidden on the row whose user guid equals the logged-in employee id read at
 * construction.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * 检查人员列表适配器
 */

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    private View.OnClickListener mCheckerListener;
    /**
     * The logged-in employee id, read once in the constructor and compared with each row's user
     * guid.
     */
    private String userGuId;

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
        userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {

        CheckerViewHolder checkerHolder = (CheckerViewHolder) holder;
        checkerHolder.mName.setText(item.getName());
        checkerHolder.mNo.setText(item.getLawNo());
        // The shared listener has no position argument, so the tag is how it finds the tapped
        // Checker.
        checkerHolder.mdel.setTag(item);
        checkerHolder.mdel.setOnClickListener(mCheckerListener);
        // The logged-in user's own row gets no delete control.
        if (item.getUserGuid().equals(userGuId)){
            checkerHolder.mdel.setVisibility(View.GONE);
        }else {
            checkerHolder.mdel.setVisibility(View.VISIBLE);
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mdel;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mdel = itemView.findViewById(R.id.tv_del);
        }
    }
}
