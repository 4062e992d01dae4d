/*
 * Shows a list of Checker entries, one row per item, on top of BaseGeneralRecyclerAdapter, which
 * supplies the inflater and holds the items. The detail fragment fills it with clear followed by
 * addItems. onCreateDefaultViewHolder inflates a row and caches its three text views in
 * CheckerViewHolder. onBindDefaultViewHolder then writes the name and law number into those views
 * and adds a confirmation time only for entries whose status is "1".
 */
package com.pelranix.ui.harmless.supervise.detail;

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
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while the
        // parent still lets the row's layout params resolve.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder mHolder = (CheckerViewHolder) holder;
        mHolder.mName.setText(item.getName());
        mHolder.mNo.setText(item.getLawNo());
        // Only status "1" sets the confirmation time; other statuses clear mDesc, so a recycled
        // row keeps none of an earlier one. A null status throws here.
        if (item.getStatus().equals("1")) {
            mHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            mHolder.mDesc.setText("");
        }
    }

    /**
     * Looks each view up once per row, so binding during scrolling needs no further findViewById
     * calls.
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
