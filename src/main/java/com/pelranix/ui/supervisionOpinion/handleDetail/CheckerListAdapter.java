/*
 * Displays a list of Checker records in a RecyclerView, one inflated row per checker showing its
 * name, its law number and, when its status is "1", a prefixed sign time.
 * onCreateDefaultViewHolder inflates the row and caches its three text views in a
 * CheckerViewHolder, and onBindDefaultViewHolder fills them from the Checker at that position.
 */
package com.pelranix.ui.supervisionOpinion.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout root's layout params are resolved against it.
        return new CheckerViewHolder(
                mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker obj, int position) {
        // The cast relies on onCreateDefaultViewHolder, which returns a CheckerViewHolder for
        // every view type it is given.
        final CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(obj.getName());
        vh.mNo.setText(obj.getLawNo());
        // A null status throws here. Only status "1" writes the description; any other status
        // clears it, so a recycled holder keeps no text from an earlier row.
        if(obj.getStatus().equals("1"))
            vh.mDesc.setText("确认时间:" + obj.getSignTime());
        else
            vh.mDesc.setText("");
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName, mNo, mDesc;

        /**
         * Looks up the three text views once per inflated row, so binding a recycled row repeats
         * no view search.
         */
        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
