/*
 * Lists the inspectors on a penalty decision, one row each with name, law number and a delete
 * control. The delete control carries its Checker as the view tag and fires a listener set by the
 * host. It is hidden on the row whose user guid equals the logged-in employee id.
 */
package com.pelranix.ui.drug.penaltyDecision.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    private String userGuId;
    private View.OnClickListener mCheckerListener;

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
        // Read once when the adapter is built; every row is compared against this copy.
        userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(
                R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder vh = (CheckerViewHolder) holder;

        vh.mName.setText(item.getName());
        vh.mNo.setText(item.getLawNo());
        // The tag lets the single shared listener tell which checker was tapped.
        vh.mdel.setTag(item);
        vh.mdel.setOnClickListener(mCheckerListener);
        // Both branches set visibility because recycled holders keep the previous row's state.
        if (item.getUserGuid().equals(userGuId)) {
            vh.mdel.setVisibility(View.GONE);
        } else {
            vh.mdel.setVisibility(View.VISIBLE);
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
