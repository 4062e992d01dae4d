/*
 * Binds each Checker to a row showing its name, law number and, when confirmed, its confirmation
 * time. Row layout inflation, item storage and the clear and addItems calls come from
 * BaseGeneralRecyclerAdapter, which also receives the fragment as its Callback.
 */
package com.pelranix.ui.animalHospital.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // mInflater comes from the base adapter.
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        // The cast holds because onCreateDefaultViewHolder only creates CheckerViewHolder
        // instances.
        CheckerViewHolder vetViewHolder = (CheckerViewHolder) holder;

        vetViewHolder.mName.setText(checker.getName());
        vetViewHolder.mNo.setText(checker.getLawNo());
        // A status of "1" fills in the confirmation time; any other status clears mDesc, so a
        // recycled row keeps no earlier checker's time.
        if(checker.getStatus().equals("1")){
            vetViewHolder.mDesc.setText("确认时间:"+checker.getSignTime());
        }else {
            vetViewHolder.mDesc.setText("");
        }
    }


    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mNo;
        TextView mDesc;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

}
