package com.pelranix.ui.slaughterHouse.safeProduct.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.TLog;

/**
 * funcation: 屠宰场=》畜禽屠宰安全生产情况=详情=》被监督单位监督员适配器
 **/
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * The 0 passed to the base constructor is kept as given; this adapter only builds default view
     * holders.
     */
    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, so the RecyclerView decides where the row
        // goes.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, Checker item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever returns a CheckerViewHolder.
        CheckerViewHolder holder = (CheckerViewHolder) viewHolder;
        holder.mName.setText(item.getName());
        holder.mNo.setText(item.getLawNo());
        TLog.log("no:" + item.getLawNo());
        // Status is compared with the literal "1" and must not be null. Only then is the sign time
        // shown. The text is cleared otherwise, so a reused row keeps no earlier row's time.
        if (item.getStatus().equals("1")) {
            holder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            holder.mDesc.setText("");
        }
    }

    /**
     * Static so the holder keeps no reference to the adapter. It caches the three text views
     * looked up once per inflated row.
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
