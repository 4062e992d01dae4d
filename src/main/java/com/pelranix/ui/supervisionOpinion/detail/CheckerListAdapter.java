package com.pelranix.ui.supervisionOpinion.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * The 0 passed to the base constructor is a mode value defined there.
 */
class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, viewGroup, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, Checker item, int i) {
        CheckerViewHolder mHolder = (CheckerViewHolder) viewHolder;
        mHolder.mName.setText(item.getName());
        mHolder.mNo.setText(item.getLawNo());
        // The sign time is shown only when the status is "1". Because getStatus is dereferenced
        // directly, a null status throws. Other statuses clear mDesc, so a recycled holder keeps
        // none of its previous text.
        if (item.getStatus().equals("1")) {
            mHolder.mDesc.setText("确认时间:" + item.getSignTime());
        } else {
            mHolder.mDesc.setText("");
        }
    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mDesc;

        CheckerViewHolder(View rootView) {
            super(rootView);
            mName = rootView.findViewById(R.id.tv_name);
            mNo = rootView.findViewById(R.id.tv_law_no);
            mDesc = rootView.findViewById(R.id.tv_desc);
        }
    }

}
