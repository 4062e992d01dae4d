/*
 * Shows the checkers of a safety inspection as rows of name, law number and, for a checker with
 * status "1", a confirmation time. The fragment fills it through clear and addItems, and the base
 * adapter inflates a lay_checker_detail row and calls onBindDefaultViewHolder for each item.
 */
package com.pelranix.ui.stockYards.safeProduct.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.TLog;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {


    /**
     * The callback is the host fragment and is handed unchanged to the base adapter along with the
     * constant 0.
     */
    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder cHolder = (CheckerViewHolder) holder;
        cHolder.mName.setText(item.getName());
        cHolder.mNo.setText(item.getLawNo());
        // Logs the law number on every bind, so refilling the list logs each checker again.
        TLog.log("no:"+item.getLawNo());
        // Only status "1" writes the sign time; otherwise mDesc is cleared of whatever a recycled
        // holder last showed. A null status throws here.
        if (item.getStatus().equals("1"))
            cHolder.mDesc.setText("确认时间:" + item.getSignTime());
        else
            cHolder.mDesc.setText("");
    }

    /**
     * Caches the three TextViews of a row, so each bind sets text without searching the row's view
     * tree again.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo, mDesc;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
