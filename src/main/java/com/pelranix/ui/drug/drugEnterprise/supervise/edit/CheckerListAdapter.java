/*
 * Shows a list of checkers, each row with a name, a law number and a delete control. Rows are
 * inflated in onCreateDefaultViewHolder and filled in onBindDefaultViewHolder. Clicks on the
 * delete control go to a listener supplied from outside through setCheckerListener. The delete
 * control is hidden on the row whose checker matches the logged-in user.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.edit;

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
        // The logged-in employee id is read once, at construction, and then compared with every
        // bound checker.
        userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    void setCheckerListener(View.OnClickListener mCheckerListener) {
        this.mCheckerListener = mCheckerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(checker.getName());
        String no = checker.getLawNo();
        vh.mNo.setText(no);
        // Storing the Checker as the tag lets the one shared listener tell which row's delete was
        // tapped.
        vh.mdel.setTag(checker);
        // Each bind attaches whatever listener is set at that moment, so setCheckerListener has to
        // be called before rows bind.
        vh.mdel.setOnClickListener(mCheckerListener);
        // checker.getUserGuid() must be non-null here. Visibility is set in both branches because
        // a recycled holder keeps the previous row's state.
        if(checker.getUserGuid().equals(userGuId)){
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
