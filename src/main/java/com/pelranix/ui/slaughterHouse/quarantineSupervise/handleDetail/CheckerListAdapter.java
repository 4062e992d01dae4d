/*
 * Renders each Checker as one row of the lay_checker_detail layout: name, law number and, for
 * confirmed entries, the sign time. Item storage, clear, addItems and the inflater come from
 * BaseGeneralRecyclerAdapter, so the fragment only swaps items and this class only builds and
 * fills holders.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.handleDetail;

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
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        return new CheckerListAdapter.CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        final CheckerListAdapter.CheckerViewHolder repairDetailViewHolder = (CheckerListAdapter.CheckerViewHolder) holder;
        repairDetailViewHolder.mName.setText(item.getName());
        repairDetailViewHolder.mNo.setText(item.getLawNo());
        // mDesc shows the time only when status is "1"; other rows clear whatever text a recycled
        // holder already had. A null status throws here.
        if (item.getStatus().equals("1"))
            repairDetailViewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        else
            repairDetailViewHolder.mDesc.setText("");
    }


    /**
     * Caches the three text views once per inflated row, so binding a recycled row does not repeat
     * the findViewById lookups.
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
