/*
 * Lists the checkers assigned to a supervise record, showing each one's name and law number with a
 * delete control. A single click listener set from outside is shared by every row's delete view,
 * and the row's Checker is stored as the view's tag. The delete control is hidden on the row whose
 * user guid matches the logged-in user's employee id.
 */
package com.pelranix.ui.drug.drugUse.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback callback) {
        // The 0 is passed unchanged to the base adapter's constructor.
        super(callback, 0);
    }

    private View.OnClickListener mCheckerListener;

    void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }
    private String userGuId;

    {
         // Read once when the adapter is created, so a user must already be logged in; a later
         // login change is not picked up.
         userGuId=AppContext.getInstance().getLoginUser().getEmployeeId();
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holderRaw, Checker bean, int position) {
        CheckerViewHolder holder = (CheckerViewHolder) holderRaw;
        holder.mName.setText(bean.getName());
        holder.mNo.setText(bean.getLawNo());
        // The tag lets the shared listener find which Checker was tapped.
        holder.mdel.setTag(bean);
        holder.mdel.setOnClickListener(mCheckerListener);
        // getUserGuid must be non-null here. A match with the current user hides the delete
        // control, and other rows show it again, since recycled holders may still have GONE set.
        if (bean.getUserGuid().equals(userGuId)){
            holder.mdel.setVisibility(View.GONE);
        }else {
            holder.mdel.setVisibility(View.VISIBLE);
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mNo,mdel;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mdel = itemView.findViewById(R.id.tv_del);
        }

    }
}
