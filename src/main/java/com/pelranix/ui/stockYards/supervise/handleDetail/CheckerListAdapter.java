/*
 * Shows one row per Checker, filling in the name, the law number and, only when the status is "1",
 * a line holding the sign time. Rows are inflated from lay_checker_detail. Their three text views
 * are looked up once in the holder and rewritten on every bind.
 */
package com.pelranix.ui.stockYards.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * Item storage, clear and addItems come from BaseGeneralRecyclerAdapter. The fragment refills this
 * adapter through those calls whenever a new checker list arrives.
 */
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {


    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }




    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getLawNo());
        // The description line is set only when status is "1"; other statuses clear mDesc, so a
        // recycled row keeps no text from an earlier item. A null status throws here.
        if(item.getStatus().equals("1")){
            viewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        }else {
            viewHolder.mDesc.setText("");
        }
    }






    /**
     * Caches the three text views, so binding a recycled row needs no further findViewById
     * lookups.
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
