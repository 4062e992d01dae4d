/*
 * Shows Checker entries in a RecyclerView. Each row has a name, a law number, a fixed title label
 * and a delete control. The delete control carries its Checker as a tag and uses one click
 * listener set from outside, so that listener reads the tag to know which entry to act on. The row
 * of the logged-in employee hides the delete control.
 */
package com.pelranix.ui.drug.charge.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * Employee id of the logged-in user, read once at construction and compared with each item's
     * user guid.
     */
    private String userGuId;
    private View.OnClickListener mCheckerListener;

    /**
     * Call this before rows are bound, because each row keeps the listener that was held when it
     * was bound, which may be null.
     */
    void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
        userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(final ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, Checker item, final int position) {
        CheckerViewHolder h = (CheckerViewHolder) holder;
        h.mName.setText(item.getName());
        h.mNo.setText(item.getLawNo());
        // The tag lets the shared listener find the item without knowing the position.
        h.mdel.setTag(item);
        h.mNameTitle.setText("执法人员");
        // Visibility is set in both branches below because holders are reused, so a control hidden
        // for one row would otherwise stay hidden for the next. Each item needs a non-null user
        // guid, since equals is called on it.
        h.mdel.setOnClickListener(mCheckerListener);
        // the logged-in user cannot remove themselves
        if (item.getUserGuid().equals(userGuId))
            h.mdel.setVisibility(View.GONE);
        else h.mdel.setVisibility(View.VISIBLE);
    }


    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mNo;
        TextView mdel;
        TextView mNameTitle;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mdel = itemView.findViewById(R.id.tv_del);
            mNameTitle = itemView.findViewById(R.id.tv_tv_name_title);
        }
    }

}
