/*
 * Turns VeterinaryDrugEnterpriseItem entries into list rows that show the name, street and code.
 * getRealView reuses a row whose tag holds a ViewHolder; otherwise it inflates the item layout,
 * binds a new ViewHolder and stores it as the tag. It then fills the views from the item at
 * position in mDatas.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

public class SelectDrugEnterpriseListAdapter extends ListBaseAdapter<VeterinaryDrugEnterpriseItem> {
    /**
     * mContext is the application instance, while inflation uses parent.getContext() instead.
     */
    public SelectDrugEnterpriseListAdapter() {
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled view with no tag is treated as new and inflated again, so every returned row
        // carries a ViewHolder tag.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with a null parent means the layout_ attributes on the item's root are not
            // applied from the list.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_veterinary_drug_enterprise, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }
        VeterinaryDrugEnterpriseItem item = mDatas.get(position);
        viewHolder.mTitle.setText(item.getName());
        viewHolder.mAddress.setText(item.getStreet());
        viewHolder.mCode.setText(item.getCode());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_code)
        TextView mCode;

        /**
         * ButterKnife.bind fills the three fields through the matching ViewHolder binding class.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
