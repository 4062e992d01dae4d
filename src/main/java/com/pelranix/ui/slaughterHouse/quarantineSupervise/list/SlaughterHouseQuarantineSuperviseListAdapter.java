/*
 * Fills each row of the supervision list from a SuperviseItem. A row shows the organization name,
 * address and check date, plus a formatted finish time when the status is "1" or "true". It also
 * shows a vetoed-item count when that count is positive, a photo-count badge, and a state label
 * only for status "2". Rows are recycled through a ViewHolder kept as the view's tag, so a view
 * changed in one branch keeps that change unless another branch resets it.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.list;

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

public class SlaughterHouseQuarantineSuperviseListAdapter extends ListBaseAdapter<SuperviseItem> {

    public SlaughterHouseQuarantineSuperviseListAdapter(){
        // Resources for colors are later taken from the application context rather than from an
        // activity.
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        // A recycled view that has no holder tag is treated like a new one, since reading its tag
        // would leave mViewHolder null.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards_supervise, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        SuperviseItem item = mDatas.get(position);
        mViewHolder.mTitle.setText(item.getOrganizationName());
        mViewHolder.mAddress.setText(item.getAddress());
        mViewHolder.mCheckTime.setText("检查日期:" + item.getCheckDate());

        try {
            // Status "1", or "true" in any casing such as "True", counts as finished; any other
            // status clears the finish text.
            if (item.getStatus().equals("1") || item.getStatus().toLowerCase().equals("true")) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时");
                // The stored time has hour precision in the "yyyy-MM-dd HH" pattern and is
                // re-formatted with year, month, day and hour labels.
                String time = format.format(DateUtils.parse(item.getFinishTime(), "yyyy-MM-dd HH"));

                mViewHolder.mFinishTime.setText("完成时间:" + time);
            }else {
                mViewHolder.mFinishTime.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // For example, "3" shows the label with 3 in parentheses, while "0" or a negative
            // value hides it. A non-numeric value throws, leaving the view's previous text and
            // visibility unchanged.
            Integer count = Integer.parseInt(item.getBadCount());
            if (count > 0) {
                mViewHolder.mReformCount.setVisibility(View.VISIBLE);
                mViewHolder.mReformCount.setText("否决项(" + count + ")");
            } else {
                mViewHolder.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        try {

            // A positive count uses the primary color, the blue dot background and the count in
            // the label. Zero or a negative count uses the notice color, the red dot and the
            // no-photo text. An unparseable count hides the view.
            int temp = Integer.parseInt(item.getImageCount());
            if (temp > 0) {
                mViewHolder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mViewHolder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                mViewHolder.mImageCount.setText("照片(" + item.getImageCount() + ")");
            } else {
                mViewHolder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                mViewHolder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                mViewHolder.mImageCount.setText("无照片");
            }
        } catch (Exception e) {
            mViewHolder.mImageCount.setVisibility(View.GONE);
        }

        // The image state icon is hidden for every row; only the text state label varies.
        mViewHolder.imState.setVisibility(View.GONE);
        if (item.getStatus().equals("2")) {
            mViewHolder.mState.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.mState.setVisibility(View.GONE);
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
