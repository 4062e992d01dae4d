/*
 * Binds Notice items into item_list_circular rows that show the title, the publish date and the
 * type. The base adapter receives the fragment's Callback and the footer-only mode. Notices whose
 * party-building flag is set get the "[党建工作]" prefix and a red title; all others keep the plain
 * title in the normal colour.
 */
package com.pelranix.ui.circular.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Notice;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 通知列表Adapter
 */

class CircularListAdapter extends BaseGeneralRecyclerAdapter<Notice> {

    private View.OnClickListener mCommentListener;

    CircularListAdapter(Callback callback) {
        // 2：只带底部
        super(callback, 2);
    }


    void setCommentListener(View.OnClickListener onClickListener) {
        mCommentListener = onClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(mInflater.inflate(R.layout.item_list_circular, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Notice item, int position) {

        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        viewHolder.mTitle.setText(item.getTitle());
        // A new formatter is built on every bind and prints the date as year, month and day
        // followed by Chinese unit characters.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        // Date.parse turns the publish-time text into epoch milliseconds, and that value is passed
        // to the formatter. Text that Date.parse cannot read makes it throw
        // IllegalArgumentException during binding.
        long tm = Date.parse(item.getPublishTime());
        viewHolder.mTime.setText(formatter.format(tm));

        viewHolder.mType.setText(item.getType());
        // The flag counts as set for "1" or any casing of "true"; a null value counts as not set.
        if ("1".equals(item.getPartyBuildingWork()) || "true".equalsIgnoreCase(item.getPartyBuildingWork())){
            // Both branches set the text and the colour because a recycled holder keeps the
            // previous row's colour. The title written above is replaced in either branch.
            viewHolder.mTitle.setText("[党建工作]"+item.getTitle());
            viewHolder.mTitle.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            viewHolder.mTitle.setText(item.getTitle());
            viewHolder.mTitle.setTextColor(mContext.getResources().getColor(R.color.black_alpha_176));
        }
    }

    /**
     * Caches the three TextViews once per inflated row, so binding does no view lookups.
     */
    private static class NewsViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle, mTime, mType;


        NewsViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_time);
            mType = itemView.findViewById(R.id.tv_type);
        }
    }
}
