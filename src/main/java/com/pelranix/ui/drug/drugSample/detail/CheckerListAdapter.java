/*
 * Shows a drug sample's checker list as rows. Each row holds a name, a law number, a fixed
 * sampling-staff label and, for status "1" entries, the sign time. onCreateDefaultViewHolder
 * inflates each row once and keeps its four text views in a CheckerViewHolder.
 * onBindDefaultViewHolder then fills those views from the Checker at that position each time a row
 * is bound or recycled.
 */
package com.pelranix.ui.drug.drugSample.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback listener) {
        super(listener, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but is not attached, since
        // RecyclerView adds the row itself.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker entity, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(entity.getName());
        viewHolder.mNo.setText(entity.getLawNo());
        // The title is the same fixed label on every row, whatever the entity holds.
        viewHolder.mNameTitle.setText("抽样人员");
        // Status "1" is the only state that fills the description; a null status throws here.
        // Any other status clears it, so a recycled row keeps no time left from an earlier bind.
        if (entity.getStatus().equals("1")) {
            viewHolder.mDesc.setText("确认时间:" + entity.getSignTime());
        } else {
            viewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks each view up once per inflated row, so binding does not repeat findViewById calls.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mNo;
        TextView mDesc;
        TextView mNameTitle;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
            mNameTitle = itemView.findViewById(R.id.tv_tv_name_title);
        }
    }
}
