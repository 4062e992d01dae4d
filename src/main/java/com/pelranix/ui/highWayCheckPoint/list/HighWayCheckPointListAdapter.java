/*
 * Renders each checkpoint item as a list row showing its name and address, reusing inflated rows
 * through a ViewHolder kept in the view's tag.
 */
package com.pelranix.ui.highWayCheckPoint.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.HighWayCheckPointItem;

public class HighWayCheckPointListAdapter extends ListBaseAdapter<HighWayCheckPointItem> {


    public HighWayCheckPointListAdapter() {
        // The adapter's context is the application-wide instance, not an activity.
        mContext = AppContext.getInstance();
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

    @Override
    protected View getRealView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view with no tag has no holder to reuse, so it is inflated again and tagged.
        if (view == null || view.getTag() == null) {
            view = getLayoutInflater(viewGroup.getContext()).inflate(
                    R.layout.item_list_high_way_check_point, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Items come from mDatas in ListBaseAdapter; index i is expected to be in range.
        HighWayCheckPointItem highWayCheckPointItem = mDatas.get(i);

        holder.mTitle.setText(highWayCheckPointItem.getName());
        holder.mAddress.setText(highWayCheckPointItem.getAddress());
        return view;
    }

}
