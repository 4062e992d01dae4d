/*
 * Binds one supervision statistics record per row: the city as title and four counts (veterinary
 * drug enterprises, stockyards, animal hospitals, slaughterhouses). A count whose text is blank or
 * whitespace is shown as "0". A row whose city contains 合计 ("total") gets a darker grey background
 * so it stands apart from the city rows. The logged-in user's employee name and an item click
 * listener are stored but are not read while binding.
 */
package com.pelranix.ui.statistics.supervisionStatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.SupervisionStatistics;

class SupervisionStatisticsListAdapter extends BaseGeneralRecyclerAdapter<SupervisionStatistics> {
    private View.OnClickListener mItemListener;
    private String userName;

    SupervisionStatisticsListAdapter(Callback callback) {
        super(callback, 2);
        // Needs a logged-in user at construction, since the user object is dereferenced here.
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setItemListener(View.OnClickListener itemListener) {
        mItemListener = itemListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new JobLogViewHolder(mInflater.inflate(R.layout.item_list_supervision_statistics, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SupervisionStatistics item, int position) {
        JobLogViewHolder jobLogViewHolder = (JobLogViewHolder) holder;
        jobLogViewHolder.mTitle.setText(item.getCity());
        // Each count is turned to text and trimmed only for the blank test; the untrimmed text is
        // shown. For example "12" shows as "12", while "" or "  " shows as "0".
        jobLogViewHolder.mVeterinaryDrugEnterprise.setText(item.getVeterinaryDrugEnterprise().toString().trim().length() > 0 ? item.getVeterinaryDrugEnterprise().toString(): "0");
        jobLogViewHolder.mStockyards.setText(item.getStockyards().toString().trim().length() > 0 ? item.getStockyards().toString(): "0");
        jobLogViewHolder.mAnimalHospital.setText(item.getAnimalHospital().toString().trim().length() > 0 ? item.getAnimalHospital().toString(): "0");
        jobLogViewHolder.mSlaughterHouse.setText(item.getSlaughterHouse().toString().trim().length() > 0 ? item.getSlaughterHouse().toString(): "0");
        // Any city text containing the marker, such as a trailing total row, picks grey_300; every
        // other row gets grey_50, which also resets recycled rows.
        if(item.getCity().indexOf("合计") > -1){
            jobLogViewHolder.mLayoutContent.setBackgroundColor(mContext.getResources().getColor(R.color.grey_300));
        }else {
            jobLogViewHolder.mLayoutContent.setBackgroundColor(mContext.getResources().getColor(R.color.grey_50));
        }
    }

    /**
     * Looks up the six row views once when the holder is created, so binding only sets text and
     * color.
     */
    private static class JobLogViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;

        TextView mVeterinaryDrugEnterprise;

        TextView mStockyards;

        TextView mAnimalHospital;

        TextView mSlaughterHouse;

        LinearLayout mLayoutContent;

        public JobLogViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mVeterinaryDrugEnterprise = itemView.findViewById(R.id.tv_veterinary_drug_enterprise);
            mStockyards = itemView.findViewById(R.id.tv_stockyards);
            mAnimalHospital = itemView.findViewById(R.id.tv_animal_hospital);
            mSlaughterHouse = itemView.findViewById(R.id.tv_slaughter_house);
            mLayoutContent = itemView.findViewById(R.id.layout_content);
        }
    }
}
