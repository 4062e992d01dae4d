/*
 * Shows the checkers added to a form as rows with a name and a law number. Each row has a delete
 * view that carries the row's Checker as its tag and uses one click listener supplied from
 * outside. The delete view is hidden on the row whose user guid matches the logged-in user's
 * employee id.
 */
package com.pelranix.ui.harmless.supervise.edit;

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
     * Read once when the adapter is built, so every bind compares against the user who was logged
     * in at that moment.
     */
    private String userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();

    CheckerListAdapter( Callback callback) {
        super(callback, 0);
    }

    /**
     * Must be set before rows are bound; a row bound earlier keeps whatever listener was current
     * at its bind.
     */
    void setCheckerListener(View.OnClickListener checkerListener) {
        this.mCheckerListener = checkerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_list_checker, parent, false);
        return new CheckerViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker bean, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(bean.getName());
        viewHolder.mNo.setText(bean.getLawNo());
        // The tag lets the one shared listener tell which checker's row was tapped.
        viewHolder.mdel.setTag(bean);
        viewHolder.mdel.setOnClickListener(mCheckerListener);
        // the logged-in user cannot remove themselves
        if ( bean.getUserGuid().equals(userGuId)) {
            // Both branches set the visibility because holders are recycled: a holder that hid its
            // delete view for the user's own row would otherwise stay hidden when reused for
            // another checker.
            viewHolder.mdel.setVisibility(View.GONE);
        } else {
            viewHolder.mdel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the three row views so binding does not search the layout again for each item.
     */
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
