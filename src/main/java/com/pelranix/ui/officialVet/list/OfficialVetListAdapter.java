/*
 * Turns each OfficialVetItem in the adapter's data into a list row showing name, department and
 * official number. Rows are reused by storing a ViewHolder in the view's tag.
 */
package com.pelranix.ui.officialVet.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.OfficialVetItem;

public class OfficialVetListAdapter extends ListBaseAdapter<OfficialVetItem> {


    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is inflated anew, so the else branch always finds a
        // ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_official_vet, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position indexes mDatas directly, so it must be below the data size.
        OfficialVetItem officialVet = mDatas.get(position);
        holder.mTitle.setText(officialVet.getName());
        holder.mAddress.setText(officialVet.getDepartment());
        holder.mNumber.setText(officialVet.getOfficialNumber());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;

        @BindView(R.id.tv_address)
        TextView mAddress;

        @BindView(R.id.tv_number)
        TextView mNumber;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    public OfficialVetListAdapter() {
        // The context comes from the application singleton, not from the caller.
        this.mContext = AppContext.getInstance();
    }

}
