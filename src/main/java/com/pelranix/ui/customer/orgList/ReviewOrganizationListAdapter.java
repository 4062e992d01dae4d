/*
 * Binds client-organization items into list rows, turning each item's record and review state into
 * one colored status label shown with its name, bind time and user name.
 */
package com.pelranix.ui.customer.orgList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.ClientOrganizationItem;

class ReviewOrganizationListAdapter extends BaseGeneralRecyclerAdapter<ClientOrganizationItem> {

    private View.OnClickListener mCustomerListener;

    ReviewOrganizationListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        // 2: footer only
        super(callback, 2);
    }

    void setCustomerListener(View.OnClickListener mCustomerListener) {this.mCustomerListener = mCustomerListener;}

    /**
     * Every non-footer row uses the same layout regardless of viewtype.
     */
    @Override protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewtype) {
        return new CustomerViewHolder(mInflater.inflate(R.layout.item_list_review_org, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ClientOrganizationItem item, int position) {
        CustomerViewHolder mHolder = (CustomerViewHolder) holder;
        // A null record or review state throws from equals and lands in the catch, which skips the
        // remaining setters and leaves the status, time and name views holding whatever they
        // showed before.
        try {
            mHolder.mTitle.setText(item.getOrgName());
            // Record state decides first: any value other than "已备" shows red "待备案" whatever the
            // review state is, and only recorded items look at review state.
            if (item.getRecordState().equals("已备")) {
                // Review "通过" shows green, "不通过" shows gray text "未通过", and any other review
                // value, an empty one included, falls to red "待处理".
                if (item.getReviewState().equals("通过")) {
                    mHolder.mReviewState.setText("通过");
                    mHolder.mReviewState.setTextColor(mContext.getResources().getColor(R.color.main_green));
                } else if (item.getReviewState().equals("不通过")) {
                    mHolder.mReviewState.setText("未通过");
                    mHolder.mReviewState.setTextColor(mContext.getResources().getColor(R.color.gray));
                } else {
                    mHolder.mReviewState.setText("待处理");
                    mHolder.mReviewState.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            } else {
                mHolder.mReviewState.setText("待备案");
                mHolder.mReviewState.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            mHolder.mTime.setText(item.getBindTime());
            mHolder.mName.setText(item.getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the row's text views once per inflated view so binding does not repeat the lookups.
     */
    private static class CustomerViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mReviewState;
        TextView mRecordState;
        TextView mName;
        TextView mTime;

        CustomerViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.tv_title);
            mReviewState = view.findViewById(R.id.tv_review_state);
            mRecordState = view.findViewById(R.id.tv_record_state);
            mName = view.findViewById(R.id.tv_name);
            mTime = view.findViewById(R.id.tv_time);
        }
    }
}
