/*
 * Renders each station item as a row showing its name, address and telephone, reusing row views
 * through a holder stored in the view tag.
 */
package com.pelranix.ui.quarantineStation.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.QuarantineStationItem;

class QuarantineStationAdapter extends ListBaseAdapter<QuarantineStationItem> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view without a tag has no holder to reuse, so it is treated like a missing
        // view and a fresh row is inflated.
        if (convertView == null || convertView.getTag() == null) {
            View v = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_enterprise, null);
            vh = new ViewHolder(v);
            v.setTag(vh);
            convertView = v;
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        QuarantineStationItem item = mDatas.get(position);
        vh.mTitle.setText(item.getName());
        vh.mAddress.setText(item.getAddress());
        vh.mTel.setText(item.getTel());
        return convertView;
    }

    static class ViewHolder {
        TextView mTitle;
        TextView mAddress;
        TextView mTel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
