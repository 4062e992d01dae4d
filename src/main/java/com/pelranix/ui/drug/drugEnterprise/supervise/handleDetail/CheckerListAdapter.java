/*
 * Binds each Checker to a row from lay_checker_detail, showing its name, its law number and, when
 * its status is "1", its confirmation time.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.handleDetail;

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
        // Rows are inflated with the parent but not attached (false), so the RecyclerView adds
        // them itself and they still get the parent's layout params.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever returns a CheckerViewHolder.
        CheckerViewHolder mHolder = (CheckerViewHolder) holder;

        mHolder.mName.setText(item.getName());
        mHolder.mNo.setText(item.getLawNo());
        // mDesc shows the confirmation time only when status is "1" and is cleared otherwise, so a
        // recycled row keeps no confirmation time of an earlier checker.
        if (item.getStatus().equals("1")) {
            mHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            mHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three text views once per row, so binding does not search the view tree again.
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
