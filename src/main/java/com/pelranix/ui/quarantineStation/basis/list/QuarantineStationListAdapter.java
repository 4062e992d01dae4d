/*
 * Renders each QuarantineStationItem in the base adapter's mDatas as one row showing name, address
 * and phone. Rows are reused through a ViewHolder stored as the view's tag.
 */
package com.pelranix.ui.quarantineStation.basis.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.QuarantineStationItem;

class QuarantineStationListAdapter extends ListBaseAdapter<QuarantineStationItem> {
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final QuarantineStationItem item;

        // A recycled view without a tag is inflated anew, because the cast in the else branch
        // needs a ViewHolder tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_quarantine_station, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position must lie within mDatas. All three fields are rewritten on every call, so a
        // reused row never keeps the previous item's text.
        item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mAddress.setText(item.getAddress());
        holder.mTel.setText(item.getTel());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView        mAddress;
        @BindView(R.id.tv_tel)
        TextView        mTel;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
