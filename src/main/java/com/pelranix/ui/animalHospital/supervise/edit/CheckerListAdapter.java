/*
 * Lists the form's checkers, each row showing a name and a law number plus a delete control. The
 * delete control carries its checker as its tag and uses one shared listener set by
 * setCheckerListener. That listener must be set before rows bind, or the controls get a null
 * listener. The row for the logged-in user's own entry hides its delete control.
 */
package com.pelranix.ui.animalHospital.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    private String userGuId;
    private View.OnClickListener mCheckerListener;

    CheckerListAdapter(Callback callback) {
        super(callback, 0);

        // Read once at construction, so a later change of login user is not seen by this adapter.
        userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    void setCheckerListener(View.OnClickListener checkerListener) {
        this.mCheckerListener = checkerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder) holder;
        viewHolder.mName.setText(item.getName());
        viewHolder.mNo.setText(item.getLawNo());
        // The tag lets one shared listener know which checker's delete was tapped.
        viewHolder.mdel.setTag(item);
        viewHolder.mdel.setOnClickListener(mCheckerListener);
        // Compares the checker's user guid with the login user's employee id; a checker with a
        // null guid throws here.
        if (item.getUserGuid().equals(userGuId)) {
            // Both branches set visibility, because recycled holders keep the state of the row
            // they showed before.
            viewHolder.mdel.setVisibility(View.GONE);
        } else {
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
