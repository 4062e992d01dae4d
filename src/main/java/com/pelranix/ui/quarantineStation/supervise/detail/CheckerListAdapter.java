/*
 * Lists the checkers of a supervision record, one row per Checker showing name, law number and,
 * for status "1", a confirmation time. The base adapter supplies the inflater and the item list,
 * which the fragment fills through clear and addItems; this class only creates and binds holders.
 */
package com.pelranix.ui.quarantineStation.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * The fragment passes itself as the callback; the second base-constructor argument is fixed at
     * 0.
     */
    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback mCallback) {
        super(mCallback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker vet, int position) {
        CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(vet.getName());
        vh.mNo.setText(vet.getLawNo());
        // Only status "1" writes the confirmation time. Otherwise mDesc is cleared, so a recycled
        // holder keeps no text set for another checker.
        if (vet.getStatus().equals("1"))
            vh.mDesc.setText("确认时间:" + vet.getSignTime());
        else
            vh.mDesc.setText("");


    }

    /**
     * Looks up the three text views once per row, so binding only has to set text.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mNo, mDesc;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }

    }
}
