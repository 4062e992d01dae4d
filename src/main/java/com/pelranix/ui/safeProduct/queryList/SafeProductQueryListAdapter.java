/*
 * Renders each inspection record as one list row: organization name, type, code, check date,
 * editor, an optional status label, a veto-item count and a photo count. Rows are recycled through
 * a ViewHolder stored in the view's tag. Each call therefore overwrites the row's texts from the
 * current item.
 */
package com.pelranix.ui.safeProduct.queryList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseQueryItem;

public class SafeProductQueryListAdapter extends ListBaseAdapter<SuperviseQueryItem> {

    public SafeProductQueryListAdapter() {
        // The application context is used to look up resource colors in getRealView.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A view with no tag gets a freshly inflated row and a new holder; otherwise the holder
        // stored in its tag is reused.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_supervise_query, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else
            vh = (ViewHolder) convertView.getTag();

        //加载数据
        SuperviseQueryItem item = mDatas.get(position);
        vh.mTitle.setText(item.getOrganizationName());
        vh.mType.setText(item.getTypeCH());
        vh.mCode.setText("机构编号:" + item.getOrganizationCode());

        // The status label is shown only when the status is exactly "2".
        if ((item.getStatus()).equals("2")) {
            vh.mState.setVisibility(View.VISIBLE);

        } else {
            vh.mState.setVisibility(View.GONE);
        }

        vh.mCheckTime.setText("检查日期:" + item.getCheckDate());
        // The law number is appended in parentheses only when it is non-empty. For example, editor
        // "N" with number "12" gives "N(12)", and with an empty number just "N".
        vh.mFinishTime.setText(item.getEidtor() + (item.getEidtorLawNo().length() > 0 ? ("(" + item.getEidtorLawNo() + ")") : ""));

        // If the bad count is not an integer, the label is hidden.
        try {
            // For example, "3" shows the label as 否决项(3), while "0" or a negative number hides it.
            Integer count = Integer.parseInt(item.getBadCount());
            if (count > 0) {

                vh.mReformCount.setVisibility(View.VISIBLE);
                vh.mReformCount.setText("否决项(" + count + ")");
            } else {
                vh.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vh.mReformCount.setVisibility(View.GONE);
        }


        // The iv_state image is hidden for every row.
        vh.imState.setVisibility(View.GONE);

        try {
            // A positive count shows the count in the primary color with the blue dot. Zero or a
            // negative count shows 无照片 in the notice color with the red dot. A non-numeric value
            // hides the label.
            if (Integer.parseInt(item.getImageCount()) > 0) {
                vh.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                vh.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                vh.mImageCount.setText("照片(" + item.getImageCount() + ")");
            } else {
                vh.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                vh.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                vh.mImageCount.setText("无照片");
            }
        } catch (Exception e) {
            vh.mImageCount.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Holds one row's views; its constructor binds them by id through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_type)
        TextView mType;
        @BindView(R.id.tv_code)
        TextView mCode;
        @BindView(R.id.tv_state)
        TextView mState;
        @BindView(R.id.tv_check_time)
        TextView mCheckTime;
        @BindView(R.id.tv_finish_time)
        TextView mFinishTime;
        @BindView(R.id.iv_state)
        ImageView imState;
        @BindView(R.id.tv_image_count)
        TextView mImageCount;
        @BindView(R.id.tv_reform_state)
        TextView mReformCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
