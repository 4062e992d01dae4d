/*
 * Binds each Checker to a lay_checker_detail row showing its name, its law number and, only when
 * status is "1", a confirmation-time line. Rows come from the base adapter's default view-holder
 * hooks, and the fragment fills the list through clear and addItems.
 */
package com.pelranix.ui.organization.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * The callback and a second argument of 0 are handed to BaseGeneralRecyclerAdapter unchanged.
     */
    CheckerListAdapter(Callback item) {
        super(item, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(item.getName());
        vh.mNo.setText(item.getLawNo());
        // Only status "1" fills the description; other statuses clear mDesc, so a recycled holder
        // shows no earlier item's sign time. A null status throws here.
        if (item.getStatus().equals("1")) {
            vh.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            vh.mDesc.setText("");
        }
    }

    /**
     * Looks up the three text views once per inflated row, so binding a recycled row does no
     * repeated findViewById calls.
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
