/*
 * Shows a list of Checker entries as rows holding a name, an official number and a delete control.
 * Each delete control carries its Checker as a tag and sends clicks to one shared listener. The
 * control is hidden on the row whose user guid matches the logged-in employee ID, read once when
 * the adapter is built.
 */
package com.pelranix.ui.slaughter.quarantine.pig.edit;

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
     * 点击移除审核人员监听事件
     */
    private View.OnClickListener mCheckerListener;

    /**
     * 当前登录用户ID，列表中属于自己的一项不显示删除按钮
     */
    private String userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();

    CheckerListAdapter(Callback mCallback) {
        super(mCallback, 0);
    }

    /**
     * Set this before rows are bound, because each row takes whatever listener is current at bind
     * time; rows bound earlier keep the old value.
     */
    void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_quarantine_checker,
                parent, false));
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getOfficialNo());
        // Tagging the row's Checker lets the one shared listener find the clicked entry through
        // view.getTag().
        viewHolder.mdel.setTag(item);
        viewHolder.mdel.setOnClickListener(mCheckerListener);
        // Both branches set visibility because recycled holders keep their last state; without the
        // else branch, a reused row could keep its delete control hidden.
        if (item.getUserGuid().equals(userGuId)) {
            viewHolder.mdel.setVisibility(View.GONE);
        } else {
            viewHolder.mdel.setVisibility(View.VISIBLE);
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
