/*
 * Fills one list row per LawEnforcer: the row shows the item's type as a heading and builds one
 * child line per entry of the item's list, each with a title and its content. Row views are reused
 * through a ViewHolder kept in the view's tag.
 */
package com.pelranix.ui.animalDoctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.LawEnforcer;

/**
 * <p>
 * 动物诊疗展示的adapter
 * </p>
 */

public class AnimalDoctorAdapter extends ListBaseAdapter<LawEnforcer> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view without a holder tag is treated like a missing one and inflated afresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_law_enforcer, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        LawEnforcer item = mDatas.get(position);
        vh.mTitle.setText(item.getType());
        // Cleared first because a reused row still holds the lines of the item it showed before,
        // which would otherwise stay and pile up.
        vh.mChildLayout.removeAllViews();
        for (int i = 0; i < item.getList().size(); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.view_law_enforcer, null);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            TextView tvContent = layout.findViewById(R.id.tv_content);
            // For an entry titled Name with content X, the line reads "Name:" followed by "X".
            tvTitle.setText(item.getList().get(i).getTitle() + ":");
            tvContent.setText(item.getList().get(i).getContent());
            vh.mChildLayout.addView(layout);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView     mTitle;
        @BindView(R.id.layout_child)
        LinearLayout mChildLayout;
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
