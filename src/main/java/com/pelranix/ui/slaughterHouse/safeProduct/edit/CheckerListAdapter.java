/*
 * Binds each Checker to a row showing its name and law number, plus a delete control whose tag
 * holds that Checker so one shared click listener, set from outside, can tell which row was
 * tapped. The row belonging to the logged-in employee hides its delete control, so users cannot
 * remove themselves.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * @description 检查人员列表
 */
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * Shared by every row and null until setCheckerListener is called, so rows bound earlier get
     * no click handler.
     */
    private View.OnClickListener mCheckerListener;

    private String userGuId = "";


    CheckerListAdapter(Callback callback) {
        super(callback, 0);
        // Read only once, when the adapter is built, so a later change of login leaves the hidden
        // row unchanged.
        this.userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    void setCheckerListener(View.OnClickListener mCheckerListener) {
        this.mCheckerListener = mCheckerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(item.getName());
        vh.mNo.setText(item.getLawNo());
        vh.mdel.setTag(item);
        vh.mdel.setOnClickListener(mCheckerListener);
        // 当前登录人员不可删除自己
        String curGuId = item.getUserGuid();
        // Visibility is set in both branches because recycled holders keep the previous row's
        // state; a Checker with a null user id would fail here.
        if (curGuId.equals(userGuId)) {
            vh.mdel.setVisibility(View.GONE);
        } else {
            vh.mdel.setVisibility(View.VISIBLE);
        }
    }


    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mNo, mdel;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mdel = itemView.findViewById(R.id.tv_del);
        }
    }
}
