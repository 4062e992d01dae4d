/*
 * Renders ranking rows. getRealView reuses the ViewHolder tagged on a recycled view when there is
 * one, then reads either the overall or the department rank depending on type. Ranks 1 to 15 are
 * shown as images and any other value as plain text, followed by the name and score. type is set
 * from outside through RankingListFragment.setType and affects rows drawn after the change.
 */
package com.pelranix.ui.question.ranking;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Ranking;

public class RankingListAdapter extends ListBaseAdapter<Ranking> {

    /**
     * Values for type: ALL reads getRank, DEPT reads getDeptRank, and any other value behaves as
     * DEPT.
     */
    public static final int ALL = 1;
    public static final int DEPT = 2;

    private int type = ALL;

    public RankingListAdapter() {
        // Drawables are loaded through the application context, so the adapter holds no activity
        // reference.
        this.mContext = AppContext.getInstance();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected View getRealView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A view with no tag is inflated fresh, and the holder is stored as its tag so later calls
        // skip the lookups.
        if (view == null || view.getTag() == null) {
            view = getLayoutInflater(viewGroup.getContext()).inflate(
                    R.layout.item_list_ranking2, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Ranking ranking = mDatas.get(i);
        int no = 0;
        // Visibility is reset on every bind because a reused view may still be showing the text
        // rank set for an earlier row.
        holder.ivNo.setVisibility(View.VISIBLE);
        holder.mNo.setVisibility(View.GONE);
        // A rank that is null or not a number leaves no at 0, which falls to the default branch
        // and shows "0" as text.
        try {
            if (type == ALL) {
                no = Integer.parseInt(ranking.getRank());
            } else {
                no = Integer.parseInt(ranking.getDeptRank());
            }
        } catch (Exception e) {

        }
        // Ranks 1 to 15 each use their own drawable. Rank 16 takes the default branch, which hides
        // the image as INVISIBLE (keeping its space) and shows "16".
        switch (no) {
            case 1:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_1));
                break;
            case 2:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_2));
                break;
            case 3:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_3));
                break;
            case 4:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_4));
                break;
            case 5:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_5));
                break;
            case 6:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_6));
                break;
            case 7:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_7));
                break;
            case 8:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_8));
                break;
            case 9:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_9));
                break;
            case 10:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_10));
                break;
            case 11:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_11));
                break;
            case 12:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_12));
                break;
            case 13:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_13));
                break;
            case 14:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_14));
                break;
            case 15:
                holder.ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_hot_15));
                break;
            default:
                holder.ivNo.setVisibility(View.INVISIBLE);
                holder.mNo.setVisibility(View.VISIBLE);
                holder.mNo.setText(String.valueOf(no));
                break;
        }
        holder.mName.setText(ranking.getName());
        // The score is shown with the 分 suffix appended.
        holder.mIntegral.setText(ranking.getIntegral() + "分");

        return view;
    }


    /**
     * Holds the four row views so a recycled row can be refilled without lookups; the generated
     * binding class fills its fields.
     */
    static class ViewHolder {


        TextView mIntegral;
        TextView mName;
        TextView mNo;
        AppCompatImageView ivNo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
