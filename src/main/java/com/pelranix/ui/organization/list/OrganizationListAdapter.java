/*
 * Renders each organization as a list row, with its name as the title and its address as the
 * description, using the view-holder pattern over ListBaseAdapter's mDatas.
 */
package com.pelranix.ui.organization.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Organization;

public class OrganizationListAdapter extends ListBaseAdapter<Organization> {
    public OrganizationListAdapter() {
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is treated like a missing one and re-inflated, so
        // the cast below only runs on views this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_organization, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Organization item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mDesc.setText(item.getAddress());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_desc)
        TextView mDesc;

        /**
         * ButterKnife.bind fills mTitle and mDesc from the row view.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
