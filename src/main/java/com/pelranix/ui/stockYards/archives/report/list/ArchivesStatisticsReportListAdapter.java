/*
 * Turns archive statistics items into list rows. onCreateDefaultViewHolder inflates the row
 * layout, and NewsViewHolder looks up its seven text views once. onBindDefaultViewHolder then
 * copies the item's time, counts and amounts into those views for each position.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;

/**
 * 档案信息
 */
class ArchivesStatisticsReportListAdapter extends BaseGeneralRecyclerAdapter<AquacultureArchivesStatisticsItem> {
    private View.OnClickListener mCommentListener;

    /**
     * The callback is the fragment that creates this adapter in getAdapter.
     */
    ArchivesStatisticsReportListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);

    }

    void setCommentListener(View.OnClickListener l) {
        mCommentListener = l;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params apply.
        return new NewsViewHolder(mInflater.inflate(R.layout.item_list_aquaculture_archives_statistics, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AquacultureArchivesStatisticsItem item, int position) {
        NewsViewHolder vh = (NewsViewHolder) holder;
        vh.mTime.setText(item.getMakeTime());
        vh.mBirthNum.setText(item.getBirthNum());
        vh.mAddNum.setText(item.getAddNum());
        vh.mSubtractNum.setText(item.getSubtractNum());
        vh.mDieNum.setText(item.getDieNum());
        vh.mLastPopulation.setText(item.getLastAmount());
        vh.mPopulationNum.setText(item.getAmount());
    }

    private static class NewsViewHolder extends RecyclerView.ViewHolder {

        TextView mTime;
        TextView mBirthNum;
        TextView mAddNum;
        TextView mSubtractNum;
        TextView mLastPopulation;
        TextView mPopulationNum;
        TextView mDieNum;

        /**
         * Looks up the views once per holder, so binding a recycled row needs no further searches.
         */
        NewsViewHolder(View itemView) {
            super(itemView);
            mTime = itemView.findViewById(R.id.tv_time);
            mBirthNum = itemView.findViewById(R.id.tv_birth_num);
            mAddNum = itemView.findViewById(R.id.tv_add_num);
            mSubtractNum = itemView.findViewById(R.id.tv_subtract_num);
            mLastPopulation = itemView.findViewById(R.id.tv_last_population);
            // The row uses tv_population_num, while the detail layout uses tv_population for the
            // same amount.
            mPopulationNum = itemView.findViewById(R.id.tv_population_num);
            mDieNum = itemView.findViewById(R.id.tv_die_num);
        }
    }
}
