/*
 * Renders ProduceItem records as rows of eight text fields, built on BaseGeneralRecyclerAdapter,
 * which supplies the inflater. onCreateDefaultViewHolder inflates item_list_produce and caches its
 * views in a NewsViewHolder. onBindDefaultViewHolder then copies each field of the item into the
 * matching view.
 */
package com.pelranix.ui.stockYards.archives.produce.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.ProduceItem;

class ProduceListAdapter extends BaseGeneralRecyclerAdapter<ProduceItem> {
    private View.OnClickListener mCommentListener;
    ProduceListAdapter(Callback callback) {
        // The fragment passes itself as the callback; the constant 2 goes to the base adapter
        // unchanged.
        super(callback, 2);
    }

    /**
     * Stores a listener that the fragment takes from its host context.
     */
    void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(mInflater.inflate(R.layout.item_list_produce, parent, false));
    }

    /**
     * The cast holds because onCreateDefaultViewHolder only ever creates a NewsViewHolder. Note
     * that the item's amount fills the population view.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ProduceItem item, int position) {
        ((NewsViewHolder) holder).mFanNo.setText(item.getFanNo());
        ((NewsViewHolder) holder).mTime.setText(item.getMakeTime());
        ((NewsViewHolder) holder).mBirthNum.setText(item.getBirthNum());
        ((NewsViewHolder) holder).mAddNum.setText(item.getAddNum());
        ((NewsViewHolder) holder).mSubtractNum.setText(item.getSubtractNum());
        ((NewsViewHolder) holder).mDieNum.setText(item.getDieNum());
        ((NewsViewHolder) holder).mPopulation.setText(item.getAmount());
        ((NewsViewHolder) holder).mRemark.setText(item.getRemark());
    }
    private static class NewsViewHolder extends
            RecyclerView.ViewHolder {
        TextView mFanNo;
        TextView mTime;
        TextView mBirthNum;
        TextView mAddNum;
        TextView mSubtractNum;
        TextView mDieNum;
        TextView mPopulation;
        TextView mRemark;
         

        /**
         * Looks up every row view once, so binding makes no findViewById calls.
         */
        NewsViewHolder(View itemView) {
            super(itemView);
            mFanNo = itemView.findViewById(R.id.tv_fan_no);
            mTime = itemView.findViewById(R.id.tv_time);
            mBirthNum = itemView.findViewById(R.id.tv_birth_num);
            mAddNum = itemView.findViewById(R.id.tv_add_num);
            mSubtractNum = itemView.findViewById(R.id.tv_subtract_num);
            mDieNum = itemView.findViewById(R.id.tv_die_num);
            mPopulation = itemView.findViewById(R.id.tv_population);
            mRemark = itemView.findViewById(R.id.tv_remark);
        }
    }
}
