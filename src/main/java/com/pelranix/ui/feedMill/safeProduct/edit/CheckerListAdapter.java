/*
 * Renders each Checker as a row showing its name and law number, with a delete control that
 * carries the row's Checker as its tag. All rows share the one click listener passed to
 * setCheckerListener, so the listener reads the tag to learn which checker was tapped. The
 * logged-in user's employee id is read once in the constructor and hides the delete control on
 * that user's own row.
 */
package com.pelranix.ui.feedMill.safeProduct.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    private View.OnClickListener mCheckerListener;
    /**
     * Captured once at construction, so a login change during the adapter's life is not reflected
     * in which row hides its delete control.
     */
    private String userGuId;

    CheckerListAdapter(Callback mCallback) {
        super(mCallback, 0);
        userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    /**
     * The listener is attached at bind time, so rows bound before this call keep the earlier
     * listener, possibly null, until they are rebound.
     */
    void setCheckerListener(View.OnClickListener listener){
        this.mCheckerListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder checkerViewHolder = (CheckerViewHolder) holder;
        checkerViewHolder.mName.setText(item.getName());
        checkerViewHolder.mNo.setText(item.getLawNo());
        // The tag lets the shared listener recover which Checker to remove without knowing the
        // adapter position.
        checkerViewHolder.mdel.setTag(item);
        checkerViewHolder.mdel.setOnClickListener(mCheckerListener);
        // The logged-in user cannot remove themselves from the checker list
        if (item.getUserGuid().equals(userGuId)){
            checkerViewHolder.mdel.setVisibility(View.GONE);
        }else {
            checkerViewHolder.mdel.setVisibility(View.VISIBLE);
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mNo;
        TextView mdel;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mdel = itemView.findViewById(R.id.tv_del);
        }
    }
}
