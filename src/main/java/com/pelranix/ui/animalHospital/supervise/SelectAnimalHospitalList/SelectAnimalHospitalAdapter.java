/*
 * Renders hospital items for the list fragment, one row per item with its name, location text and
 * code. Rows are reused through a ViewHolder kept in the view's tag, so each layout is inflated
 * and bound once.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.AnmialHospitalItem;

public class SelectAnimalHospitalAdapter extends ListBaseAdapter<AnmialHospitalItem> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a tag is treated like a new one and inflated again.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // The row is inflated with a null parent, so its root layout params are not taken from
            // the ListView.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_animal_hospital_basis, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        AnmialHospitalItem item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        // City, county and address are joined with no separator, e.g. "A"+"B"+"12 C St" shows
        // "AB12 C St".
        holder.mDesc.setText(item.getCity() + item.getCounty() + item.getAddress());
        holder.mCode.setText(item.getCode());
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_desc)
        TextView mDesc;
        @BindView(R.id.tv_code)
        TextView mCode;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
