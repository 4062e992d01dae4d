/*
 * Supplies rows for the enterprise list as a ListBaseAdapter. Each row is inflated once from the
 * enterprise item layout and keeps its holder as the view tag. Reused views are refilled with the
 * name, address, phone, type, city and card number of the entry at that position.
 */
package com.pelranix.ui.superviseEnterprise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Enterprise;

public class SuperviseEnterpriseAdapter extends ListBaseAdapter<Enterprise> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag has no holder, so it is handled like a fresh view and
        // inflated again.
        if (convertView == null||convertView.getTag()==null){
            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_enterprise,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // mDatas comes from the base adapter, so position must be below its size.
        Enterprise item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mAddress.setText(item.getAddress());
        holder.mTel.setText(item.getTel());
        holder.mType.setText(item.getType());
        holder.mArea.setText(item.getCity());
        holder.mCardno.setText(item.getCardNo());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_tel)
        TextView mTel;
        @BindView(R.id.tv_type)
        TextView mType;
        @BindView(R.id.tv_card_no)
        TextView mCardno;
        @BindView(R.id.tv_area)
        TextView mArea;

        public ViewHolder(View view) {
            // Fills the six annotated fields from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
