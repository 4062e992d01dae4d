/*
 * Binds each Checker into a row showing its name and law number plus a delete control. Every row's
 * delete control gets the same click listener, set through setCheckerListener, and carries its
 * Checker as the view tag, so the listener reads the tag to find which checker was tapped. The
 * control is hidden on the row whose user guid equals the logged-in employee id.
 */
package com.pelranix.ui.quarantineStation.supervise.edit;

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
     * Read once when the adapter is built, so it reflects the user logged in at that moment.
     */
    private String userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();

    CheckerListAdapter(Callback mCallback) {
        super(mCallback, 0);
    }

    /**
     * The listener is attached during binding, so rows bound before this call keep the earlier
     * listener, possibly null, until they are rebound.
     */
    void setCheckerListener(View.OnClickListener mCheckerListener) {
        this.mCheckerListener = mCheckerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder checkerHolder = (CheckerViewHolder) holder;

        checkerHolder.mName.setText(item.getName());
        checkerHolder.mNo.setText(item.getLawNo());
        // The tag lets the one shared listener recover which Checker the tapped row shows.
        checkerHolder.mdel.setTag(item);
        checkerHolder.mdel.setOnClickListener(mCheckerListener);

        // The logged-in user cannot remove themselves
        if (item.getUserGuid().equals(userGuId)) {
            checkerHolder.mdel.setVisibility(View.GONE);
        } else {
            // Set in both branches because a recycled holder may still be GONE from the logged-in
            // user's row.
            checkerHolder.mdel.setVisibility(View.VISIBLE);
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mNo, mdel;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mdel = itemView.findViewById(R.id.tv_del);
        }
    }
}
