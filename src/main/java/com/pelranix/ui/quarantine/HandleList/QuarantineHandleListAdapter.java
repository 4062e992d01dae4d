/*
 * Draws each QuarantineHandleItem as a list row and reuses rows through a ViewHolder kept in the
 * view's tag. Title, type, date and organization code are copied straight from the item. The
 * veto-item badge and the photo label come from counts stored as strings, which are parsed to
 * integers. A count that can't be parsed hides its label instead of failing the row.
 */
package com.pelranix.ui.quarantine.HandleList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.QuarantineHandleItem;

public class QuarantineHandleListAdapter extends ListBaseAdapter<QuarantineHandleItem> {

    public QuarantineHandleListAdapter() {
        // This context supplies the colours used for the badges.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A view with no tag has no holder, so it is inflated again instead of being cast.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_supervise_handle, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);

        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        QuarantineHandleItem item = mDatas.get(position);
        vh.mTitle.setText(item.getOrganizationName());
        vh.mType.setText(item.getTypeCH());
        // The date and code are shown after fixed label prefixes.
        vh.mCheckTime.setText("检疫日期:" + item.getCheckDate());
        vh.mCode.setText("机构编号:" + item.getOrganizationCode());

        try {
            // Non-numeric or missing counts throw and hide the badge.
            Integer reformCount = Integer.parseInt(item.getBadCount());
            // Example: "3" shows the badge as 否决项(3) with a red dot. "0" or a negative value hides
            // it. Both branches set the visibility, so recycled rows are reset.
            if (reformCount > 0){
                vh.mReformCount.setVisibility(View.VISIBLE);
                vh.mReformCount.setText("否决项(" + reformCount + ")");
                vh.mReformCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                vh.mReformCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
            }else{
                vh.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vh.mReformCount.setVisibility(View.GONE);
        }


        // The state icon is hidden on every row.
        vh.imState.setVisibility(View.GONE);

        try {
            // Example: "2" gives a blue dot and 照片(2) using the raw string. "0" gives a red dot
            // and 无照片.
            Integer image = Integer.parseInt(item.getImageCount());
            if (image > 0) {
                vh.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                vh.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                vh.mImageCount.setText("照片(" + item.getImageCount() + ")");
            } else {
                vh.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                vh.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                vh.mImageCount.setText("无照片");
            }
        } catch (Exception e) {
            // A null or non-numeric photo count hides the label.
            vh.mImageCount.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * ButterKnife fills these fields through the generated binding class when the constructor
     * calls bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_type)
        TextView mType;
        @BindView(R.id.tv_check_time)
        TextView mCheckTime;
        @BindView(R.id.tv_finish_time)
        TextView mFinishTime;
        @BindView(R.id.tv_code)
        TextView mCode;
        @BindView(R.id.tv_image_count)
        TextView mImageCount;
        @BindView(R.id.tv_reform_state)
        TextView mReformCount;
        @BindView(R.id.iv_state)
        ImageView imState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
