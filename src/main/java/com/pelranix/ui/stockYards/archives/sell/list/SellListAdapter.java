/*
 * Binds SellItem records into item_list_sell rows. The fragment supplies the callback and a
 * comment listener. Each view holder looks up its five TextViews once, and binding copies one item
 * field into each of them.
 */
package com.pelranix.ui.stockYards.archives.sell.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.SellItem;

class SellListAdapter extends BaseGeneralRecyclerAdapter<SellItem> {
    private View.OnClickListener mCommentListener;

    SellListAdapter(Callback callback) {
        // The second argument is handed to the base adapter unchanged.
        super(callback, 2);
    }

    void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        return new NewsViewHolder(mInflater.inflate(R.layout.item_list_sell, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SellItem item, int position) {
        // This cast holds because every default holder is created by onCreateDefaultViewHolder
        // above.
        NewsViewHolder vh = (NewsViewHolder) holder;
        vh.mTime.setText(item.getSellTime());
        vh.mType.setText(item.getType());
        vh.mSales.setText(item.getSales());
        vh.mStopTime.setText(item.getStopTime());
        vh.mRemark.setText(item.getRemark());
    }

    private static class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView mTime;//出栏时间
        TextView mType;//动物品种
        TextView mSales;//销售去向
        TextView mStopTime;//屠宰时间
        TextView mRemark;//备注

        /**
         * The views are looked up once per holder, so binding a recycled row does not search the
         * view tree again.
         */
        NewsViewHolder(View root) {
            super(root);
            mTime = root.findViewById(R.id.tv_sell_time);
            mType = root.findViewById(R.id.tv_animal_type);
            mSales = root.findViewById(R.id.tv_sales);
            mStopTime = root.findViewById(R.id.tv_stop_time);
            mRemark = root.findViewById(R.id.tv_remark);
        }
    }

}
