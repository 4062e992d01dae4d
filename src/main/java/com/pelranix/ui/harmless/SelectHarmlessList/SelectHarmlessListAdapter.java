/*
 * Binds each HarmlessItem to an item_list_harmless row and reuses rows whose tag already holds a
 * ViewHolder.
 */
package com.pelranix.ui.harmless.SelectHarmlessList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.HarmlessItem;

/**
 * 无害化处理场列表：名称和地址
 */
public class SelectHarmlessListAdapter extends ListBaseAdapter<HarmlessItem> {

    public SelectHarmlessListAdapter() {
        // Uses the application context as mContext, so this adapter keeps no reference to an
        // Activity through it.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null view, or one without a ViewHolder tag, is inflated fresh with no parent;
        // otherwise the stored holder is reused and the view lookups are skipped.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_harmless, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HarmlessItem item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mAddress.setText(item.getAddress());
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
