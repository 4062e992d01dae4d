/*
 * Shows a list of checkers on top of BaseGeneralRecyclerAdapter, which supplies mInflater and
 * stores the items. Each row shows the checker's name and official number, and a confirmation time
 * only when the status is "1". Row clicks go to the Callback passed to the constructor, which here
 * is the detail fragment.
 */
package com.pelranix.ui.slaughter.quarantine.pig.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback itemClickListener) {
        // The second argument, 0, goes to the base adapter unchanged; what it means is decided
        // inside BaseGeneralRecyclerAdapter.
        super(itemClickListener, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return  new CheckerViewHolder(mInflater.inflate(R.layout.lay_quarantine_checker_item, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getOfficialNo());
        // Only status "1" writes the description; other statuses clear mDesc, so a recycled row
        // keeps no text from an earlier item.
        if(item.getStatus().equals("1")){
            viewHolder.mDesc.setText("确认时间:"+item.getSignTime());
        }else {
            viewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three row TextViews once per inflated row, so binding a recycled row reuses
     * them instead of calling findViewById again.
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
