/*
 * Renders each check-point item as a row showing its name and address. Each inflated row stores
 * its ViewHolder in the view tag so recycled rows skip inflation and view lookup.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.HighWayCheckPointItem;

public class SelectHighWayCheckPointListAdapter extends ListBaseAdapter<HighWayCheckPointItem> {


    public SelectHighWayCheckPointListAdapter() {
        // Uses the application-wide context rather than an activity, so the adapter needs no
        // constructor arguments.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is treated like no view at all and is re-inflated, so the
        // cast below always gets a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_high_way_check_point, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // mDatas is the base adapter's backing list, indexed by list position.
        HighWayCheckPointItem highWayCheckPointItem = mDatas.get(position);
        holder.mTitle.setText(highWayCheckPointItem.getName());
        holder.mAddress.setText( highWayCheckPointItem.getAddress());
        return convertView;
    }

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
