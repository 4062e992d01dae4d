/*
 * Turns each PopulationAndCulture record into a list row showing its location and culture text,
 * reusing row views through a tagged holder.
 */
package com.pelranix.ui.culture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.PopulationAndCulture;

class CultureListAdapter extends ListBaseAdapter<PopulationAndCulture> {

    @Override
    protected View getRealView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // A recycled view without a holder tag is treated like a missing one and inflated anew, so
        // the cast below only meets views this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(viewGroup.getContext()).inflate(R.layout.item_list_population, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PopulationAndCulture item = mDatas.get(i);
        // City name and county are joined with no separator.
        holder.mTitle.setText(item.getCityName() + item.getCounty());
        holder.mDesc.setText(item.getCulture());

        return convertView;
    }

    static class ViewHolder {
        /**
         * 标题
         */
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_desc)
        TextView mDesc;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
