/*
 * Renders each AnmialHospitalItem row of the hospital list. Recycled row views are reused through
 * a tagged ViewHolder whose TextViews show the name, the combined location and the code.
 */
package com.pelranix.ui.animalHospital.basis.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.AnmialHospitalItem;

public class AnimalHospitalBasisAdapter extends ListBaseAdapter<AnmialHospitalItem> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view without a tag is also inflated afresh, so the cast below only ever sees
        // tagged views. Inflating with a null parent leaves the row root's XML layout parameters
        // unapplied.
        if (convertView == null||convertView.getTag()==null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_animal_hospital_basis, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AnmialHospitalItem item = mDatas.get(position);
        vh.mTitle.setText(item.getName());
        // Joins city, county and address with no separator, so "A", "B", "12 Road" gives "AB12
        // Road". A null part shows as the text "null".
        vh.mDesc.setText(item.getCity()+item.getCounty()+item.getAddress());
        vh.mCode.setText(item.getCode());
        return convertView;
    }

    /**
     * Holds a row's TextViews, bound once per inflated row so recycled rows skip the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_desc)
        TextView mDesc;
        @BindView(R.id.tv_code)
        TextView mCode;

        public ViewHolder(View view) {
            super();
            ButterKnife.bind(this, view);
        }
    }
}
