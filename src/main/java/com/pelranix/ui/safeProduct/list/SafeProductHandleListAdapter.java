/*
 * Renders SuperviseHandleItem rows for the handling list. Each row shows the organization name,
 * type, check date and organization code, plus a veto-count badge and a photo-count label derived
 * from numeric strings. Rows are recycled through a ViewHolder kept in the view's tag, and
 * ButterKnife fills that holder's fields.
 */
package com.pelranix.ui.safeProduct.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseHandleItem;

public class SafeProductHandleListAdapter extends ListBaseAdapter<SuperviseHandleItem> {

    public SafeProductHandleListAdapter() {
        // mContext is the application context; this adapter uses it only to look up colors.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a holder tag is treated like a new one and inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_supervise_handle, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SuperviseHandleItem supervise = mDatas.get(position);
        holder.mTitle.setText(supervise.getOrganizationName());
        holder.mType.setText(supervise.getTypeCH());
        holder.mCheckTime.setText("检查日期:" + supervise.getCheckDate());//检查日期
        holder.mCode.setText("机构编号:" + supervise.getOrganizationCode());
        // badCount arrives as a string. If it does not parse, mReformCount is hidden.
        try {
            Integer reformCount = Integer.parseInt(supervise.getBadCount());
            if (reformCount > 0) {
                holder.mReformCount.setVisibility(View.VISIBLE);
                holder.mReformCount.setText("否决项" + "(" + reformCount + ")");
            } else {
                holder.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mReformCount.setVisibility(View.GONE);
        }
        // The state icon is hidden on every row.
        holder.imState.setVisibility(View.GONE);
        try {
            // Example: "4" shows 照片(4) in the primary color with a blue dot, and "0" shows 无照片
            // with a red dot. A null or non-numeric string throws, and the label is hidden.
            if (Integer.parseInt(supervise.getImageCount()) > 0) {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                // The text uses the raw string, not the parsed number.
                holder.mImageCount.setText("照片" + "(" + supervise.getImageCount() + ")");
            } else {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mImageCount.setText("无照片");
            }
        } catch (Exception e) {
            holder.mImageCount.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    static class ViewHolder {
        TextView mTitle;
        TextView mType;
        TextView mCheckTime;
        TextView mFinishTime;
        TextView mCode;
        ImageView imState;
        TextView mImageCount;


        TextView mReformCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
