/*
 * Renders each Checker as a row showing its name, law number, a fixed label and, once confirmed,
 * its sign time. The base adapter supplies mInflater, the item list and the callback; this class
 * only creates and binds the default holder.
 */
package com.pelranix.ui.drug.charge.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {


    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback mCallback) {
        super(mCallback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        CheckerViewHolder userViewHolder = (CheckerViewHolder) holder;
        userViewHolder.mName.setText(checker.getName());
        userViewHolder.mNo.setText(checker.getLawNo());
        // The label text is the same on every row and is set again on each bind.
        userViewHolder.mNameTitle.setText("执法人员");
        // Only status "1" writes the description, and any other status clears it, so a recycled
        // holder keeps no text left over from an earlier item; a null status throws.
        if (checker.getStatus().equals("1")) {
            userViewHolder.mDesc.setText("确认时间:" + checker.getSignTime());
        } else {
            userViewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding a recycled row only sets text.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mNo;
        TextView mDesc;
        TextView mNameTitle;

        CheckerViewHolder(View itemView) {
            super(itemView);
            this.mName = itemView.findViewById(R.id.tv_name);
            this.mNo = itemView.findViewById(R.id.tv_law_no);

            this.mDesc = itemView.findViewById(R.id.tv_desc);
            this.mNameTitle = itemView.findViewById(R.id.tv_tv_name_title);

        }
    }
}
