/*
 * Adapts a list of ScaleFarmItem to rows that show each item's name and address, reusing row views
 * through a ViewHolder kept in the view's tag.
 */
package com.pelranix.ui.user.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ScaleFarmItem;

/**
 * @describe:  用户列表适配器
 */
public class UserListAdapter extends ListBaseAdapter<ScaleFarmItem> {

    public UserListAdapter() {
        this.mContext= AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        // A recycled view without a tag is inflated anew like a fresh row, so the cast below only
        // runs on views this adapter has tagged.
        if (convertView == null || convertView.getTag() == null) {
            // Inflated with a null parent, so the list's layout params are not applied to the row
            // at inflation.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards,
                    null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ScaleFarmItem item = mDatas.get(position);
        vh.mTitle.setText(item.getName());
        vh.mAddress.setText(item.getAddress());
        return convertView;
    }

    static class ViewHolder {

        TextView mAddress;
        TextView mTitle;

        public ViewHolder(View view) {
            // ButterKnife fills mTitle and mAddress through
            // UserListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,view);
        }
    }

}
