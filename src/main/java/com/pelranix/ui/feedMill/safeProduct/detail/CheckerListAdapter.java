/*
 * Shows one row per Checker in a RecyclerView. The fragment creates it with itself as the Callback
 * and feeds it the checker list from each loaded record. The base adapter calls
 * onCreateDefaultViewHolder to inflate lay_checker_detail into a holder that caches three text
 * views. onBindDefaultViewHolder then fills those views with the name, the law number and, for
 * status "1" rows, the sign time.
 */
package com.pelranix.ui.feedMill.safeProduct.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.TLog;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        // The callback is handed straight to the base adapter, which keeps it; this class does not
        // use it itself.
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        // The cast relies on onCreateDefaultViewHolder, which returns a CheckerViewHolder for
        // every default row.
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getLawNo());
        TLog.log("no:"+item.getLawNo());
        // Only status "1" writes the description; a null status throws here, and any other status
        // clears it, so a recycled holder keeps none of the previous row's text.
        if (item.getStatus().equals("1")) {
            viewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            viewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three text views once per inflated row, so binding a recycled row needs no
     * further findViewById calls.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mDesc;

        CheckerViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mNo = view.findViewById(R.id.tv_law_no);
            mDesc = view.findViewById(R.id.tv_desc);
        }
    }
}
