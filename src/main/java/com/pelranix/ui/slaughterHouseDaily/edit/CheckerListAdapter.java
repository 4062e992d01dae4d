/*
 * Binds checker rows for a RecyclerView, each showing a name, a law number and a delete control.
 * One click listener, set by the owner, is shared by all the delete controls, and each control
 * carries its checker as the view tag. The control is hidden on the row whose user guid matches
 * the logged-in employee.
 */
package com.pelranix.ui.slaughterHouseDaily.edit;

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
     * Read once when the adapter is built, from the user logged in at that moment.
     */
    private String userGuId= AppContext.getInstance().getLoginUser().getEmployeeId();

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    void setCheckerListener(View.OnClickListener Listener) {
        this.mCheckerListener = Listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(checker.getName());
        viewHolder.mNo.setText(checker.getLawNo());
        // The tag lets the shared listener tell which checker was tapped.
        viewHolder.mdel.setTag(checker);
        viewHolder.mdel.setOnClickListener(mCheckerListener);
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous row left.
        if(checker.getUserGuid().equals(userGuId)){
            viewHolder.mdel.setVisibility(View.GONE);
        }else {
            viewHolder.mdel.setVisibility(View.VISIBLE);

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
