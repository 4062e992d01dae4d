/*
 * Renders the numeric columns of the statistics table, one row per SuperviseStatistics2, next to
 * the titles drawn by LeftTitleAdapter. Each visible row reuses the holder kept in its view tag,
 * copies the counts into the fourteen cells and tints the row when its title marks a subtotal or
 * total.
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

public class RightContentAdapter extends ListBaseAdapter<SuperviseStatistics2> {

    public RightContentAdapter() {

        // Colours for the row tint come from the application's resources.
        mContext=AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        RightContentAdapter.ViewHolder holder;
        // Only a tagged view is reused; anything else is inflated fresh and tagged with a new
        // holder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (RightContentAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.table_right_item, null);
            holder = new RightContentAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The title is read here even though this adapter shows no title cell, because it decides
        // the background.
        SuperviseStatistics2 superviseStatistics=mDatas.get(position);
        holder.mOrg.setText(superviseStatistics.getOrganizationCount());
        holder.mSh.setText(superviseStatistics.getSlaughterHouse());
        holder.mShQ.setText(superviseStatistics.getSlaughterHouseQuarantine());
        holder.mShd.setText(superviseStatistics.getSlaughterHouseDaily());

        holder.mDrugUse.setText(superviseStatistics.getDrugUse());
        holder.mDrugEnterprise.setText(superviseStatistics.getDrugEnterprise());
        holder.mSy.setText(superviseStatistics.getStockYards());

        holder.mHospital.setText(superviseStatistics.getHospital());
        holder.mHarmless.setText(superviseStatistics.getHarmless());
        holder.mQs.setText(superviseStatistics.getQuarantineStation());

        holder.mHighWay.setText(superviseStatistics.getHighWay());
        holder.mOrgS.setText(superviseStatistics.getOrganization());
        holder.mOrgSm.setText(superviseStatistics.getSupervisionManage());

        holder.mTotal.setText(superviseStatistics.getSuperviseCount());

        // Same 小计/合计 test as LeftTitleAdapter, so a subtotal row is tinted in both halves of the
        // table; a title containing neither gets the normal colour, which also clears the tint on
        // a recycled row.
        if(superviseStatistics.getTitle().indexOf("小计")>-1||superviseStatistics.getTitle().indexOf("合计")>-1){

            holder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_pressed));
        }else{

            holder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_normal));
        }



        return convertView;
    }



    /**
     * Holds the cells of one row; the fields are filled by the matching ViewBinding class when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        TextView mOrg;

        TextView mSh;

        TextView mShQ;

        TextView mShd;

        TextView mDrugUse;

        TextView mDrugEnterprise;

        TextView mSy;

        TextView mHospital;

        TextView mHarmless;

        TextView mQs;

        TextView mHighWay;

        TextView mOrgS;

        TextView mOrgSm;

        TextView mTotal;

        LinearLayout mLayout;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
