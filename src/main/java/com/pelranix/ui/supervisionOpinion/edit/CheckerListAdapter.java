/*
 * Lists checkers in a RecyclerView, showing each one's name and law number plus a delete control.
 * The delete control carries its Checker as a tag, and one shared listener handles every row. The
 * control is hidden on the row whose user guid equals the logged-in user's employee id.
 */
package com.pelranix.ui.supervisionOpinion.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * 检查人员列表适配器
 */
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker>{

    /**
     * Set by the host through setCheckerListener; if it is unset, delete controls get a null
     * listener.
     */
    private View.OnClickListener mCheckerListener;

    /**
     * Read once when the adapter is built, so a login user must already exist then.
     */
    private String userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    void setCheckerListener(View.OnClickListener checkerListener) {
        this.mCheckerListener = checkerListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker,parent,false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        CheckerViewHolder viewHolder = (CheckerViewHolder)holder;
        viewHolder.mName.setText(checker.getName());
        viewHolder.mNo.setText(checker.getLawNo());
        // The tag lets the single shared listener work out which checker's row was tapped.
        viewHolder.mdel.setTag(checker);
        viewHolder.mdel.setOnClickListener(mCheckerListener);
        // Visibility is set in both branches because recycled holders keep the state of their
        // previous row.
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
