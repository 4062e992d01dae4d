/*
 * Renders a list of Checker items as rows inflated from lay_checker_detail, each showing name, law
 * number and, for status "1", the sign time. Rows are built through the base adapter's
 * onCreateDefaultViewHolder and onBindDefaultViewHolder hooks, and the fragment fills the list
 * with clear and addItems.
 */
package com.pelranix.ui.stockYards.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.TLog;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder vh, Checker item, int position) {
        // The cast holds because onCreateDefaultViewHolder here only ever creates
        // CheckerViewHolder instances.
        CheckerViewHolder holder = (CheckerViewHolder) vh;
        holder.mName.setText(item.getName());
        holder.mNo.setText(item.getLawNo());
        TLog.log("no:" + item.getLawNo());
        // Sign time is shown only when status is exactly "1"; otherwise mDesc is cleared of
        // whatever a recycled row last set.
        if (item.getStatus().equals("1")) {
            holder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            holder.mDesc.setText("");
        }
    }


    /**
     * Looks up the three TextViews once per inflated row, so binding a recycled row reuses them
     * without another findViewById.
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
