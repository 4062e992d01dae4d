/*
 * Shows a list of Checker records, one row each with name, law number and a description line. The
 * base adapter holds the items and inflates rows through mInflater; this class only creates and
 * fills its own row holder.
 */
package com.pelranix.ui.drug.drugUse.supervise.handleDetail;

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
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        // The cast holds because onCreateDefaultViewHolder always returns a CheckerViewHolder.
        CheckerViewHolder mHolder = (CheckerViewHolder) holder;
        mHolder.mName.setText(checker.getName());
        mHolder.mNo.setText(checker.getLawNo());

        // Only status "1" fills the description; any other status clears it, so a recycled row shows
        // no earlier text, and a null status throws here.
        if (checker.getStatus().equals("1")){
            mHolder.mDesc.setText("确认时间:" + checker.getSignTime());
        } else {
            mHolder.mDesc.setText("");
        }

    }

    /**
     * Caches the three text views of one row, so binding does not look them up again on each bind.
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
