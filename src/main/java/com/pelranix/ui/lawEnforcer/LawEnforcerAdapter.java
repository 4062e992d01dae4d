/*
 * Shows each LawEnforcer as a titled group. The group title comes from the item type, and one
 * title–content child view is added per entry of the item's inner list. Every call inflates a new
 * row, so its child container starts empty.
 */
package com.pelranix.ui.lawEnforcer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.LawEnforcer;

public class LawEnforcerAdapter extends ListBaseAdapter<LawEnforcer> {


    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        // The passed convertView is replaced, not reused; an old row's children can never pile up
        // under a new item.
        convertView = getLayoutInflater(parent.getContext()).inflate(
                R.layout.item_list_law_enforcer, null);
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        LawEnforcer item = mDatas.get(position);
        holder.mTitle.setText(item.getType());
        // An item with an empty inner list shows only its title; for example, three entries add
        // three child views in list order.
        for (int i = 0; i < item.getList().size(); i++) {
            LinearLayout childLayout =
                    (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_law_enforcer, null);
            TextView mTitle = childLayout.findViewById(R.id.tv_title);
            TextView mContent = childLayout.findViewById(R.id.tv_content);
            // The colon is added here, so an entry titled "Name" shows as "Name:".
            mTitle.setText(item.getList().get(i).getTitle() + ":");
            mContent.setText(item.getList().get(i).getContent());
            holder.mChildLayout.addView(childLayout);
        }
        return convertView;
    }


    static class ViewHolder {
        TextView mTitle;
        LinearLayout mChildLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
