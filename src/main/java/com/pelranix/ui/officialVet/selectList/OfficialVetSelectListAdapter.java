/*
 * Draws each OfficialVetItem as one row with its name, department and official number. Row views
 * are reused through a ViewHolder kept in the view's tag.
 */
package com.pelranix.ui.officialVet.selectList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.OfficialVetItem;

public class OfficialVetSelectListAdapter extends ListBaseAdapter<OfficialVetItem> {

    public OfficialVetSelectListAdapter() {
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated when there is no recycled view or the recycled view carries no
        // holder; it is inflated without a parent.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_official_vet,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OfficialVetItem vetItem = mDatas.get(position);
        // Text views show name, department and official number, in that order; the field named
        // mAddress receives the department.
        holder.mTitle.setText(vetItem.getName());
        holder.mAddress.setText(vetItem.getDepartment());
        holder.mNumber.setText(vetItem.getOfficialNumber());
        return convertView;
    }

    static class ViewHolder {
        TextView mTitle;
        TextView mAddress;
        TextView mNumber;

        public ViewHolder(View view) {
            // Fills the three TextView fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
