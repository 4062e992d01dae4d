/*
 * Shows each Checker as a row inflated from lay_checker_detail, with the name and law number. A
 * checker whose status is "1" also gets a confirmation-time line built from its sign time, and any
 * other status gets an empty description.
 */
package com.pelranix.ui.slaughterHouseDaily.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback callback) {
        // The callback goes to the base adapter, which owns the item list that clear and addItems
        // in the fragment change.
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder checkerViewHolder = (CheckerViewHolder) holder;
        checkerViewHolder.mName.setText(item.getName());
        checkerViewHolder.mNo.setText(item.getLawNo());
        // getStatus must not return null, because equals is called on it directly.
        if(item.getStatus().equals("1")) {
            checkerViewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            // Rows are recycled, so the description has to be cleared here; otherwise an
            // unconfirmed checker could show the time left over from an earlier row.
            checkerViewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three TextViews once when a row is inflated, so binding only sets text.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mDesc;
        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
