/*
 * Turns each storage yard item into a list row showing its name and address, and reuses row views
 * through a ViewHolder kept in the view's tag.
 */
package com.pelranix.ui.animalStorageYard.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.AnimalStorageYardItem;

public class AnimalStorageYardListAdapter extends ListBaseAdapter<AnimalStorageYardItem> {

    public AnimalStorageYardListAdapter() {
        mContext = AppContext.getInstance();
    }


    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // A new row is inflated when there is no recycled view or the recycled view carries no
        // holder, so the cast in the else branch only meets views tagged here.
        if (convertView == null||convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_animal_storage_yard, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Rows are filled on every call, so a recycled row never keeps the previous item's text.
        final AnimalStorageYardItem item = mDatas.get(position);
        vh.mTitle.setText(item.getName());
        vh.mAddress.setText(item.getAddress());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;

        public ViewHolder(View convertView) {
            // Binding fills mTitle and mAddress from the row; a row missing either id fails here.
            ButterKnife.bind(this, convertView);
        }
    }

}
