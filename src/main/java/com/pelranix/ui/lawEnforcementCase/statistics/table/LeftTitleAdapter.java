/*
 * Feeds the left, fixed column of the statistics table with one row per item, showing the
 * department name without a fixed suffix and a highlighted background on rows whose department
 * contains "合计".
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.CaseStatisticsItem;

public class LeftTitleAdapter extends ListBaseAdapter<CaseStatisticsItem> {

    public LeftTitleAdapter() {
        // Row colours are read from this application context's resources.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a ViewHolder tag is treated like no view and inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.table_left_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CaseStatisticsItem caseStatisticsItem = mDatas.get(position);
        // One of the two colours is set on every bind, because a recycled row keeps the colour of
        // the item it showed before.
        int index = caseStatisticsItem.getDepartment().indexOf("合计");
        if (index > -1) {
            viewHolder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_pressed));
        } else {
            viewHolder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_normal));
        }
        // Removes every occurrence of the suffix; for example a name ending in "动物卫生监督所" shows
        // only the part before it.
        viewHolder.mTitle.setText(caseStatisticsItem.getDepartment().replace("动物卫生监督所", ""));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_table_content_item_left)
        TextView mTitle;
        @BindView(R.id.ll_right)
        LinearLayout mLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
