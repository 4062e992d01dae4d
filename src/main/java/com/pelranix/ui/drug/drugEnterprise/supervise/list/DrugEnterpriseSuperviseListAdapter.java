/*
 * Renders each supervise record as a list row showing organization, address, check date and, for
 * finished records, a reformatted finish time. It also sets badges for the veto count, the photo
 * count and a state label. Rows reuse recycled views through a ViewHolder stored as the view tag.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.list;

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

public class DrugEnterpriseSuperviseListAdapter extends ListBaseAdapter<SuperviseItem>{

    /**
     * The application context supplies the color resources used for the badges.
     */
    public DrugEnterpriseSuperviseListAdapter() {
        mContext = AppContext.getInstance();
    }
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view that already carries a holder is reused, which skips inflating and
        // binding again.
        if ((convertView != null) && (convertView.getTag() != null)){
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards_supervise, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        SuperviseItem item = mDatas.get(position);

        holder.mTitle.setText(item.getOrganizationName());
        holder.mAddress.setText(item.getAddress());
        holder.mCheckTime.setText("检查日期:"+item.getCheckDate());
        try {
            // A status of "1", or "true" in any letter case, counts as finished; the finish time
            // is parsed with the pattern "yyyy-MM-dd HH" and shown down to the hour.
            if (item.getStatus().equals("1") || item.getStatus().toLowerCase().equals("true")){

                holder.mFinishTime.setText("完成时间:" + new SimpleDateFormat("yyyy年MM月dd日 HH时").format(DateUtils.parse(item.getFinishTime(), "yyyy-MM-dd HH")));
            }else{
                holder.mFinishTime.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try{
            // A count of "3" shows "否决项(3)" in the red style; "0" or a negative count hides the
            // badge.
            Integer reformState = Integer.parseInt(item.getBadCount());
            if (reformState > 0){
                holder.mReformCount.setVisibility(View.VISIBLE);
                holder.mReformCount.setText("否决项(" + reformState + ")");
                holder.mReformCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mReformCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
            }else{
                holder.mReformCount.setVisibility(View.GONE);
            }
        }catch (Exception e) {

        }

        // The state icon is hidden on every row.
        holder.imState.setVisibility(View.GONE);

        try{
            // "5" gives a blue "照片(5)" badge and "0" gives a red "无照片"; a value that cannot be
            // parsed hides the badge through the catch.
            Integer imageCount = Integer.parseInt(item.getImageCount());
            holder.mImageCount.setVisibility(View.VISIBLE);
            if (imageCount > 0) {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                holder.mImageCount.setText("照片(" + item.getImageCount() + ")");

            }else{
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mImageCount.setText("无照片");
            }
        }catch (Exception e){
            holder.mImageCount.setVisibility(View.GONE);
        }

        // The state label appears only for status "2".
        if (item.getStatus().equals("2")){
            holder.mState.setVisibility(View.VISIBLE);
        }else{
            holder.mState.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder{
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

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
