/*
 * Renders each Checker as a list row showing its name and law number, plus a delete control. Every
 * delete control shares one click listener and carries its row's Checker as the view tag, so the
 * listener can tell which checker was tapped. The delete control is hidden on the row whose
 * checker has the logged-in user's employee id.
 */
package com.pelranix.ui.stockYards.safeProduct.edit;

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
     * Read once when the adapter is built, so it reflects whoever was logged in at that moment.
     */
    private String userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();

    CheckerListAdapter(Callback calback) {
        super(calback, 0);
    }

    /**
     * Call before rows are bound: each bind copies the current listener onto the delete view, so
     * rows bound earlier keep the listener that was set at that time.
     */
    void setCheckerListener(View.OnClickListener bean) {
        mCheckerListener = bean;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker bean, int position) {
        CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(bean.getName());
        vh.mNo.setText(bean.getLawNo());
        // The tag lets the one shared listener find which Checker the tapped row belongs to.
        vh.mdel.setTag(bean);
        vh.mdel.setOnClickListener(mCheckerListener);
        if (bean.getUserGuid().equals(userGuId)) {
            vh.mdel.setVisibility(View.GONE);
        }else {
            vh.mdel.setVisibility(View.VISIBLE);
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mdel;

        CheckerViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mNo = view.findViewById(R.id.tv_law_no);
            mdel = view.findViewById(R.id.tv_del);
        }
    }
}
