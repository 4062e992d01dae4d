/*
 * Renders MarketItem rows, with the item name in the title and its address in the second line. Row
 * views are reused through a ViewHolder stored in each view's tag.
 */
package com.pelranix.ui.market.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.MarketItem;

/**
 * 市场列表
*/

public class MarketListAdapter extends ListBaseAdapter<MarketItem> {

    public MarketListAdapter() {
        // The context is the application instance, not the activity hosting the list.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view with no tag is inflated again. This way the cast at 299 only ever meets
        // views this adapter has tagged with a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_market, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // mDatas comes from ListBaseAdapter. position must lie within its current size.
        MarketItem item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mAddress.setText(item.getAddress());
        return convertView;
    }

    /**
     * The fields are assigned by MarketListAdapter$ViewHolder_ViewBinding during ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
