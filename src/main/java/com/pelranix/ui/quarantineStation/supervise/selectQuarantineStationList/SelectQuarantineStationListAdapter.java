/*
 * Renders each quarantine station as a row showing its name, address and phone. Rows are inflated
 * once and then recycled through a holder cached in the view tag.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.QuarantineStationItem;

class SelectQuarantineStationListAdapter extends ListBaseAdapter<QuarantineStationItem> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag has no holder to reuse, so it is treated like a missing
        // view and a new row is inflated.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_quarantine_station, null);
            holder = new ViewHolder(convertView);
            // Caching the holder in the tag lets later reuses skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // mDatas is indexed by the list position, so position must be within its size.
        QuarantineStationItem item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mAddress.setText(item.getAddress());
        holder.mTel.setText(item.getTel());

        return convertView;
    }

    /**
     * Holds the three text views of one row, bound by id in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;

        @BindView(R.id.tv_address)
        TextView mAddress;

        @BindView(R.id.tv_tel)
        TextView mTel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
