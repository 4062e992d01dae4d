package com.pelranix.ui.slaughterHouse.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * Lists the people who checked a supervision record, one row each with name and law number; rows
 * with status "1" also show when that person confirmed.
 */
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail,parent,false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder vh, Checker item, int position) {
        CheckerViewHolder holder = (CheckerViewHolder)vh;
        holder.mName.setText(item.getName());
        holder.mNo.setText(item.getLawNo());
        // Only status "1" writes the description, and any other clears it, so a recycled row that
        // held a confirmed checker keeps none of its old text. Calling equals on the status means
        // a null status throws.
        if (item.getStatus().equals("1")){
            holder.mDesc.setText("确认时间:"+item.getSignTime());
        }else {
            holder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three text views once per row view so binding does not search the layout again.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder{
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
