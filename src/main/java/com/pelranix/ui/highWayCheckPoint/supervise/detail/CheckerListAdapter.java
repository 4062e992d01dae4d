/*
 * Binds each Checker to a row inflated from lay_checker_detail, writing its name and law number,
 * plus a sign-time line when its status is "1". The holder looks up the three text views once, so
 * binding only sets text. Items come in through the base adapter: the detail fragment calls clear
 * and then addItems on it.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

 class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {


   /**
    * Package-private, so only classes in this package can build it; the fragment passes itself as
    * the callback, and 0 goes to the base class as given.
    */
   CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        // The cast relies on onCreateDefaultViewHolder, which returns a CheckerViewHolder for
        // default rows.
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getLawNo());
        // Only status "1" writes the description; other statuses clear mDesc, so a recycled row
        // keeps none of what it held.
        if(item.getStatus().equals("1")) {
            viewHolder.mDesc.setText("确认时间:" +item.getSignTime());
        } else {
            viewHolder.mDesc.setText("");
        }
    }


    /**
     * Looks up the three row views once per inflated row; onBindDefaultViewHolder only writes text
     * into them.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mDesc;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo= itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
