/*
 * Shows each checker of a supervision record as one row with name, law number and, once confirmed,
 * a sign time. It relies on BaseGeneralRecyclerAdapter for its item list and mInflater. The
 * fragment fills it through clear and addItems and passes itself as the click callback.
 */
package com.pelranix.ui.slaughterHouse.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback clickListener) {
        super(clickListener, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder mHolder = (CheckerViewHolder) holder;
        mHolder.mName.setText(item.getName());
        mHolder.mNo.setText(item.getLawNo());
        // The time text is set only when status is "1"; otherwise it is cleared of whatever a
        // recycled holder last showed, and a null status throws here.
        if (item.getStatus().equals("1"))
            mHolder.mDesc.setText("确认时间:" + item.getSignTime());
        else
            mHolder.mDesc.setText("");
    }

    /**
     * Caches the three row text views so that binding a recycled row does not repeat findViewById.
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
