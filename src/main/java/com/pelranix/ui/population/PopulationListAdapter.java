/*
 * Renders PopulationAndCulture rows for the population list, reusing row views through a
 * ViewHolder kept as each view's tag. Each row shows the city name joined to the county as its
 * title, and the population as its description.
 */
package com.pelranix.ui.population;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.PopulationAndCulture;

class PopulationListAdapter extends ListBaseAdapter<PopulationAndCulture> {

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_desc)
        TextView mDesc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is treated like a fresh one and inflated again, so the
        // cast below only ever sees a holder this method stored.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_population, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Rows read from mDatas, the data list kept by ListBaseAdapter, so position must lie
        // within that list's size.
        PopulationAndCulture bean = mDatas.get(position);

        // City name and county are joined with no separator between them.
        holder.mTitle.setText(bean.getCityName() + bean.getCounty());
        holder.mDesc.setText(bean.getPopulation());
        return convertView;
    }
}
