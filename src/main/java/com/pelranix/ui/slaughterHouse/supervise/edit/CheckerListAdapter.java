/*
 * Shows each Checker as a row with its name, law number and a delete control. Every row's delete
 * control shares one click listener, supplied through setCheckerListener, and carries its Checker
 * as the view tag so that listener can tell which row was tapped. The logged-in employee's id is
 * read once, in the constructor, and decides which row hides its delete control.
 */
package com.pelranix.ui.slaughterHouse.supervise.edit;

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
    private String userGuId;

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
        // This id is read once, so rows are always compared against the user who was logged in
        // when the adapter was built.
        this.userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    /**
     * Rows bound before this call get a null listener until they are bound again, so set it before
     * data arrives.
     */
    void setCheckerListener(View.OnClickListener listener) {
        this.mCheckerListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder checkerViewHolder = ((CheckerViewHolder) holder);
        checkerViewHolder.mName.setText(item.getName());
        checkerViewHolder.mNo.setText(item.getLawNo());
        // The shared listener gets the tapped Checker back with v.getTag(), since it holds no row
        // state itself.
        checkerViewHolder.mdel.setTag(item);
        checkerViewHolder.mdel.setOnClickListener(mCheckerListener);
        // The logged-in user cannot remove themselves from the checker list
        if (item.getUserGuid().equals(userGuId)) {
            // Both branches set visibility because holders are recycled, and a GONE left by the
            // user's own row would otherwise hide the control on another checker.
            checkerViewHolder.mdel.setVisibility(View.GONE);
        } else {
            checkerViewHolder.mdel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the three row views once per inflated row, so binding only sets text, tag and
     * visibility.
     */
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
