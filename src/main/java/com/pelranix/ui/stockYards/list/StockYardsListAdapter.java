/*
 * Adapter that renders stock-yard items as list rows and reuses recycled row views through a
 * holder kept in the view tag; the holder binds its text views through ButterKnife, and
 * getRealView fills them from the item at that position in mDatas.
 */
package com.pelranix.ui.stockYards.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ScaleFarmItem;

public class StockYardsListAdapter extends ListBaseAdapter<ScaleFarmItem> {

    public StockYardsListAdapter() {
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view without a tag is treated like no view at all, so a fresh row is inflated
        // and tagged with a new holder.
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        ScaleFarmItem item = mDatas.get(position);
        vh.mTitle.setText(item.getName());
        vh.mAddress.setText(item.getAddress());
        vh.mCode.setText(item.getCode());
        return convertView;
    }

    static class ViewHolder {
        TextView mTitle;
        TextView mAddress;
        TextView mCode;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
