/*
 * Renders each Enterprise in mDatas, the list held by the ListBaseAdapter base class, as a row of
 * six text fields. Row views are reused through a ViewHolder stored in each view's tag, so
 * ButterKnife binds a row only when it is first inflated.
 */
package com.pelranix.ui.enterpriseLicense;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Enterprise;

public class EnterpriseLicenseAdapter extends ListBaseAdapter<Enterprise> {
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a tag carries no holder to reuse, so it is inflated afresh like
        // a new one.
        if (convertView == null || convertView.getTag() == null){
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.item_list_enterprise,null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        Enterprise enterprise = mDatas.get(position);
        holder.mTitle.setText(enterprise.getName());
        holder.mAddress.setText(enterprise.getAddress());
        holder.mTel.setText(enterprise.getTel());
        holder.mType.setText(enterprise.getType());
        // The area field shows the enterprise's city.
        holder.mArea.setText(enterprise.getCity());
        holder.mCardno.setText(enterprise.getCardNo());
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
            ButterKnife.bind(this, view);
        }
    }
}
