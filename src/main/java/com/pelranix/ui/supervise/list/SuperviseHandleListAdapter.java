/*
 * Renders each SuperviseHandleItem as a list row, reusing inflated rows through a ViewHolder kept
 * in the view's tag. Titles, type, check date and code are copied straight from the item. The bad
 * count and image count strings are parsed to decide whether the veto badge shows and how the
 * photo label is styled. The finish-time view is never filled here, and the state icon is always
 * hidden.
 */
package com.pelranix.ui.supervise.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseHandleItem;

public class SuperviseHandleListAdapter extends ListBaseAdapter<SuperviseHandleItem> {
    public SuperviseHandleListAdapter() {
        // Application context, used below only to look up colours.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is treated like no view and inflated fresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_supervise_handle, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SuperviseHandleItem item = mDatas.get(position);
        holder.mTitle.setText(item.getOrganizationName());
        holder.mType.setText(item.getTypeCH());
        holder.mCheckTime.setText("检查日期:" + item.getCheckDate());
        holder.mCode.setText("机构编号:" + item.getOrganizationCode());
        // A bad count that fails to parse hides the veto badge.
        try {
            Integer count = Integer.parseInt(item.getBadCount());
            // For example "3" shows "否决项(3)", while "0" or a negative value hides the badge.
            if (count > 0) {
                holder.mReformCount.setVisibility(View.VISIBLE);
                holder.mReformCount.setText("否决项(" + count + ")");
            } else {
                holder.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mReformCount.setVisibility(View.GONE);
        }

        holder.imState.setVisibility(View.GONE);

        try {
            int count = Integer.parseInt(item.getImageCount());
            // For example "2" gives primary-coloured text, the blue dot and "照片(2)"; "0" gives the
            // red dot and "无照片"; a non-number hides the label.
            if (count > 0) {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                // Shows the item's original string, not the parsed number.
                holder.mImageCount.setText("照片(" + item.getImageCount() + ")");
            } else {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mImageCount.setText("无照片");
            }
        }catch (Exception e){
            holder.mImageCount.setVisibility(View.GONE);
        }


        return convertView;

    }

    /**
     * Fields are filled by the generated binding when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {


        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_type)
        TextView mType;
        // 监督检查时间
        @BindView(R.id.tv_check_time)
        TextView mCheckTime;
        //    完成日期
        @BindView(R.id.tv_finish_time)
        TextView mFinishTime;
        @BindView(R.id.tv_code)
        TextView mCode;

        @BindView(R.id.tv_reform_state)
        TextView mReformCount;
        @BindView(R.id.tv_image_count)
        TextView mImageCount;
        @BindView(R.id.iv_state)
        ImageView imState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
