/*
 * A RecyclerView adapter that binds each Checker to a row showing its name and law number, with a
 * delete label whose clicks go to the one listener passed to setCheckerListener.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * 检查人员列表，当前登录用户不显示删除按钮
 */

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    private View.OnClickListener mCheckerListener;
    /**
     * Read once when the adapter is built; rows whose user guid equals it hide the delete label.
     */
    private String userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();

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
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker bean, int position) {
        CheckerViewHolder checkerViewHolder = (CheckerViewHolder) holder;
        checkerViewHolder.mName.setText(bean.getName());
        checkerViewHolder.mNo.setText(bean.getLawNo());
        // The bean rides on the tag so the shared listener can tell which checker was clicked.
        checkerViewHolder.mdel.setTag(bean);
        checkerViewHolder.mdel.setOnClickListener(mCheckerListener);
        // Both branches set visibility because a recycled holder keeps the state of the row it
        // showed before.
        if (bean.getUserGuid().equals(userGuId)) {
            checkerViewHolder.mdel.setVisibility(View.GONE);
        } else {
            checkerViewHolder.mdel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text and
     * listeners.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName, mNo, mdel;

        CheckerViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mNo = view.findViewById(R.id.tv_law_no);
            mdel = view.findViewById(R.id.tv_del);
        }
    }
}
