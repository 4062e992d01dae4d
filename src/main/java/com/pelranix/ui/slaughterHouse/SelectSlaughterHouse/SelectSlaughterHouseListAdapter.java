/*
 * Renders each SlaughterHouseItem as a row showing its name, address and code. It reuses recycled
 * rows through a ViewHolder kept in the view's tag.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SlaughterHouseItem;

public class SelectSlaughterHouseListAdapter extends ListBaseAdapter<SlaughterHouseItem> {
    public SelectSlaughterHouseListAdapter() {
        // Holds the application context rather than an activity.
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view is reused only if it carries a holder tag; otherwise a new row is
        // inflated and bound once.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated without a parent, so the row layout's own root layout parameters are not
            // applied against the list.
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_slaughter_house, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // position indexes the adapter's item list inherited from ListBaseAdapter.
        SlaughterHouseItem item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mAddress.setText(item.getAddress());
        holder.mCode.setText(item.getCode());

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_code)
        TextView mCode;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
