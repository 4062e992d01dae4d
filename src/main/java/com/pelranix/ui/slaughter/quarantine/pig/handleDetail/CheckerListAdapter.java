/*
 * Binds each Checker to one list row showing its name, its official number and, only when its
 * status is "1", a labelled sign-time line. It plugs into the base adapter through the default
 * view-holder hooks, so the base class owns the inflater and the item list.
 */
package com.pelranix.ui.slaughter.quarantine.pig.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    /**
     * Initialization
     *
     * @param callback The callback to listen for event.
     */
    CheckerListAdapter(Callback callback) {
        // Forwards the callback to the base adapter, which receives row events.
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row get its layout params,
        // while RecyclerView attaches the view itself.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_quarantine_checker_item, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        // The cast holds only because onCreateDefaultViewHolder always builds a CheckerViewHolder;
        // adding another view type would break it.
        CheckerViewHolder holder1 = (CheckerViewHolder) holder;
        holder1.mName.setText(checker.getName());
        holder1.mNo.setText(checker.getOfficialNo());
        // Only status "1" sets the description; any other status clears the previous row's text. A
        // null status throws here.
        if(checker.getStatus().equals("1")){
            holder1.mDesc.setText("确认时间:" + checker.getSignTime());
        }else {
            holder1.mDesc.setText("");
        }

    }

    /**
     * Caches the three text views once per holder, so binding a recycled row does no view lookups.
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
