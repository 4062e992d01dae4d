/*
 * Adapts a list of Checker items to RecyclerView rows that show a name, a law number and, for
 * confirmed checkers, the confirmation time. Row creation and binding go through
 * BaseGeneralRecyclerAdapter's default view-holder hooks.
 */
package com.pelranix.ui.drug.drugUse.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new CheckerViewHolder(mInflater.inflate(
                R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getLawNo());
        // A row that is not confirmed clears mDesc, so a recycled row keeps no sign time of the
        // previous item. getStatus must not be null.
        if (item.getStatus().equals("1")) {
            viewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            viewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three TextViews once per inflated row. Binding then only sets their text,
     * including for rows being reused.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName, mNo, mDesc;

        CheckerViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mNo = view.findViewById(R.id.tv_law_no);
            mDesc = view.findViewById(R.id.tv_desc);
        }
    }
}
