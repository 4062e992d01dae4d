/*
 * Binds each Checker to one detail row showing its name and law number, plus a confirmation time
 * when its status is "1". Row views are inflated once per holder and cached in CheckerViewHolder,
 * so binding only sets text.
 */
package com.pelranix.ui.slaughterHouseDaily.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * 检查人列表Adapter
 */
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets the RecyclerView attach the row itself, while the
        // parent's layout params still size it.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        final CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getLawNo());
        // getStatus() is dereferenced directly, so a null status throws here. For any status other
        // than "1", mDesc is cleared, so a recycled row keeps no text of the item it showed before.
        if (item.getStatus().equals("1")) {
            viewHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            viewHolder.mDesc.setText("");
        }
    }

    /**
     * Looks up the three text views once per inflated row so that rebinding a recycled row skips
     * the findViewById calls.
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
