/*
 * Renders the title-only left column of the statistics table: each row shows its
 * SuperviseStatistics2 title and tints subtotal and total rows. Rows are recycled through the
 * holder stored in the view tag.
 */
package com.pelranix.ui.supervise.statistics.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseStatistics2;

public class LeftTitleAdapter extends ListBaseAdapter<SuperviseStatistics2> {

    public LeftTitleAdapter() {

        // The application instance supplies the resources used for row colours.
        mContext=AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is inflated again, so a holder is never read from an
        // unprepared view.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.table_left_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        SuperviseStatistics2 superviseStatistics=mDatas.get(position);
        // Titles containing 小计 or 合计 get the pressed background; RightContentAdapter applies the
        // same test, so both halves of a subtotal row share a colour.
        if(superviseStatistics.getTitle().indexOf("小计")>-1||superviseStatistics.getTitle().indexOf("合计")>-1){

            holder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_pressed));
        }else{

            holder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_normal));
        }

        holder.mTitle.setText(superviseStatistics.getTitle());

        return convertView;
    }



    static class ViewHolder {
        TextView mTitle;

        LinearLayout mLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
