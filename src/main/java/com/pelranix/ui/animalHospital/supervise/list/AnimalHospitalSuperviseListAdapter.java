/*
 * Renders each supervision item as a list row. The row shows the organization name, address, check
 * date, an optional completion time, a veto-item count badge, a photo count badge and a status
 * label. Rows are recycled through a ViewHolder kept in the view's tag, and most row fields are
 * rewritten on each bind so recycled rows take the new item's values.
 */
package com.pelranix.ui.animalHospital.supervise.list;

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
import java.util.Date;

public class AnimalHospitalSuperviseListAdapter extends ListBaseAdapter<SuperviseItem> {


    public AnimalHospitalSuperviseListAdapter() {

        // The application context is used for colour lookups on every bind.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view without a holder tag cannot be reused, so a fresh row is inflated.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_stock_yards_supervise, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SuperviseItem item = mDatas.get(position);
        holder.mTitle.setText(item.getOrganizationName());
        holder.mAddress.setText(item.getAddress());
        holder.mCheckTime.setText("检查日期:" + item.getCheckDate());

        try {
            // Status "1", or the text "true" in any case, marks a completed check. Only then is
            // the finish time parsed with pattern yyyy-MM-dd HH and shown again with year, month,
            // day and hour suffixes.
            if (item.getStatus().equals("1")||item.getStatus().toLowerCase().equals("true")) {
                //已完成
                Date date = DateUtils.parse(item.getFinishTime(),"yyyy-MM-dd HH");
                SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy年MM月dd日 HH时");
                String time = simpleDateFormat.format(date);
                holder.mFinishTime.setText("完成时间:"+time + "");
            }else{
                holder.mFinishTime.setText("");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {

            // A null or non-numeric bad count throws and is ignored, leaving the badge's
            // visibility unchanged. A count of 3 shows the red badge "否决项(3)".
            Integer count = Integer.parseInt(item.getBadCount());
            if (count > 0) {
                holder.mReformCount.setVisibility(View.VISIBLE);
                holder.mReformCount.setText("否决项("+count+")");
                holder.mReformCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mReformCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));

            } else {
                holder.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }

        try {
            // Photo badge: a count of 5 shows a blue "照片(5)", zero or less shows a red "无照片", and
            // an unparsable count hides the badge.
            if (Integer.parseInt(item.getImageCount()) > 0) {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                holder.mImageCount.setText("照片("+item.getImageCount()+")");
            } else {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mImageCount.setText("无照片");
            }
        } catch (Exception ex) {
            holder.mImageCount.setVisibility(View.GONE);
        }

        // The state icon is hidden on every row; only the text label is toggled, and only status
        // "2" shows it.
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
