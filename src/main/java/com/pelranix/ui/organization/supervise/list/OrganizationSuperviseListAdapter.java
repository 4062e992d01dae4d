/*
 * Turns each SuperviseItem into one row of the supervise list, on top of a base list adapter that
 * holds the items in mDatas. Rows are recycled through a ViewHolder stored as the view tag, so
 * each call sets the row's texts and visibilities from the current item. The item's status string
 * decides whether the finish time and the state label appear. The bad count and image count decide
 * the text, colours and visibility of two badges.
 */
package com.pelranix.ui.organization.supervise.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class OrganizationSuperviseListAdapter extends ListBaseAdapter<SuperviseItem> {

    public OrganizationSuperviseListAdapter() {
        // The application context is used below only to look up colour resources.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is treated like a fresh one and inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards_supervise, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SuperviseItem item = mDatas.get(position);

        holder.mTitle.setText(item.getOrganizationName());
        holder.mAddress.setText(item.getAddress());
        holder.mCheckTime.setText("检查日期:" + item.getCheckDate());
        try {
            // A status of 1, or true in any letter case, counts as finished. The finish time is
            // then parsed with the yyyy-MM-dd HH pattern and shown in the labelled long format.
            // Any other status blanks the field.
            if (item.getStatus().equals("1") || item.getStatus().toLowerCase().equals("true")) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时");
                String result = dateFormat.format(DateUtils.parse(item.getFinishTime(), "yyyy-MM-dd HH"));
                holder.mFinishTime.setText("完成时间:" + result);
            } else {
                holder.mFinishTime.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // A missing or non-numeric bad count hides the label.
            Integer count = Integer.parseInt(item.getBadCount());
            // A count of 3 shows the label with (3), while 0 or a negative number hides it.
            if (count > 0) {
                holder.mReformCount.setVisibility(View.VISIBLE);
                holder.mReformCount.setText("否决项(" + count + ")");
            } else {
                holder.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mReformCount.setVisibility(View.GONE);
        }

        try {
            // A positive image count gets the primary colour, the blue dot and the count. A count
            // of 0 gets the notice colour, the red dot and the no-photo text. A non-numeric value
            // hides the badge.
            if (Integer.parseInt(item.getImageCount()) > 0) {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                holder.mImageCount.setText("照片(" + item.getImageCount() + ")");
            } else {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mImageCount.setText("无照片");
            }
        } catch (Exception e) {
            holder.mImageCount.setVisibility(View.GONE);
        }

        // The state image is hidden on every row, and only status 2 shows the state text.
        holder.imState.setVisibility(View.GONE);
        if (item.getStatus().equals("2")) {
            holder.mState.setVisibility(View.VISIBLE);
        } else {
            holder.mState.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_check_time)
        TextView mCheckTime;
        @BindView(R.id.tv_finish_time)
        TextView mFinishTime;
        @BindView(R.id.iv_state)
        ImageView imState;
        @BindView(R.id.tv_state)
        TextView mState;
        @BindView(R.id.tv_image_count)
        TextView mImageCount;
        @BindView(R.id.tv_reform_state)
        TextView mReformCount;

        /**
         * ButterKnife fills the annotated fields through the generated binding class for this
         * holder.
         */
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
