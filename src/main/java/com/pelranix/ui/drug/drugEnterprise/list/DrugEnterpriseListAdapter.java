/*
 * Renders each VeterinaryDrugEnterpriseItem as a row showing its name, street and code, reusing
 * row views through a ViewHolder stored in the view tag.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

/*
兽药企业列表适配器
 */
public class DrugEnterpriseListAdapter extends ListBaseAdapter<VeterinaryDrugEnterpriseItem> {

    public DrugEnterpriseListAdapter() {
        // Holds the application context rather than an activity's.
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view with no holder tag is inflated anew instead of being cast, so the reuse
        // path always gets a ViewHolder from getTag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_veterinary_drug_enterprise, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        VeterinaryDrugEnterpriseItem item = mDatas.get(position);
        vh.mTitle.setText(item.getName());
        vh.mAddress.setText(item.getStreet());
        vh.mCode.setText(item.getCode());

        return convertView;
    }

    static class ViewHolder {
        TextView mTitle;

        TextView mAddress;


        TextView mCode;


        /**
         * Binding happens once per inflated row; later reuses only set text.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
