/*
 * Binds Checker beans into rows of lay_checker_detail, one row per checker, showing the name, the
 * law number and, for confirmed checkers, the sign time. The fragment fills it through clear and
 * addItems, which it inherits from the base adapter.
 */
package com.pelranix.ui.harmless.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

    /**
     * The callback goes straight to the base adapter, and the fragment passes itself.
     */
    CheckerListAdapter(Callback callback) {
        super(callback, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.lay_checker_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker item, int position) {
        // The cast relies on onCreateDefaultViewHolder, which builds a CheckerViewHolder for every
        // default row.
        CheckerViewHolder vh = (CheckerViewHolder) holder;
        vh.mName.setText(item.getName());
        vh.mNo.setText(item.getLawNo());
        // Only status "1" writes the sign time; other statuses clear mDesc, so a recycled row keeps
        // no earlier sign time.
        if (item.getStatus().equals("1")){
            vh.mDesc.setText("确认时间:"+item.getSignTime());
        } else {
            vh.mDesc.setText("");
        }
    }

    /**
     * Holds the three text views, looked up once per inflated row, so binding does no
     * findViewById.
     */
    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mNo, mDesc;
        public CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
