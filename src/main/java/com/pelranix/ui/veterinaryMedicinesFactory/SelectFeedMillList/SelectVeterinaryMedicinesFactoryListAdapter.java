/*
 * Renders each FeedMillItem as a row showing its name, address and code. Rows are reused through a
 * ViewHolder kept in the view's tag, and the holder gets its TextViews from Butter Knife when it
 * is created.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.FeedMillItem;

public class SelectVeterinaryMedicinesFactoryListAdapter extends ListBaseAdapter<FeedMillItem> {

    public SelectVeterinaryMedicinesFactoryListAdapter() {
        // mContext is the application-wide context, not the activity.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated when there is nothing to recycle, or when the recycled view carries no
        // holder in its tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // mDatas is the base adapter's list; position indexes it directly.
        FeedMillItem item = mDatas.get(position);
        viewHolder.mTitle.setText(item.getName());
        viewHolder.mAddress.setText(item.getAddress());
        viewHolder.mCode.setText(item.getCode());
        return convertView;
    }

    static class ViewHolder {

        TextView mTitle;
        TextView mAddress;

        TextView mCode;

        public ViewHolder(View view) {
            // This fills mTitle, mAddress and mCode through the holder's generated binding, so the
            // row layout must contain tv_title, tv_address and tv_code.
            ButterKnife.bind(this, view);
        }

    }
}
