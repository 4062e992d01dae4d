/*
 * Shows a list of Checker rows in a RecyclerView, each with a name, a number and, for confirmed
 * entries, a sign time. Row creation and binding go through BaseGeneralRecyclerAdapter's default
 * view holder hooks, and the callback given to the constructor is passed up to that base class.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback callback) {
        // The callback and the value 0 are handed unchanged to the base adapter, which decides
        // what they control.
        super(callback, 0);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder rh, Checker item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever returns a CheckerViewHolder.
        CheckerViewHolder holder = (CheckerViewHolder) rh;
        holder.mName.setText(item.getName());
        holder.mNo.setText(item.getLawNo());
        // Only a status of "1" sets the description; otherwise the view is cleared of any text
        // left from an earlier item this holder was bound to.
        if(item.getStatus().equals("1"))  holder.mDesc.setText("确认时间:"+item.getSignTime());
        else holder.mDesc.setText("");
    }


    /**
     * Holds the three text views of one row, so binding a recycled row does not look them up
     * again.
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
