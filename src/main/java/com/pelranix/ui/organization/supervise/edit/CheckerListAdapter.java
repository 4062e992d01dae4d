package com.pelranix.ui.organization.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * 新增监督检查表-经办人Adapter
 */
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * One listener shared by every row's delete control, which tells rows apart by the Checker set
     * as the view tag.
     */
    private View.OnClickListener mCheckerListener;
    private String userGuId;

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
        // The employee id is read once here. Rows are later compared against it to decide whether
        // their delete control shows.
        userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    /**
     * Must be called before rows bind, because binding copies this reference into each delete
     * control.
     */
    void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        CheckerViewHolder holder1 = (CheckerViewHolder) holder;
        holder1.mName.setText(item.getName());
        holder1.mNo.setText(item.getLawNo());
        // The tag carries the row's Checker to the shared click listener.
        holder1.mdel.setTag(item);
        holder1.mdel.setOnClickListener(mCheckerListener);
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // state from an earlier row. The row whose user guid matches the logged-in employee gets
        // no delete control.
        if (item.getUserGuid().equals(userGuId)) {
            holder1.mdel.setVisibility(View.GONE);
        } else {
            holder1.mdel.setVisibility(View.VISIBLE);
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
