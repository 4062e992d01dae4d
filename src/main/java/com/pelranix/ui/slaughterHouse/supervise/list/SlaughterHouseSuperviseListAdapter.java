/*
 * Turns each SuperviseItem into one row of the supervise list. getRealView reuses a row's tagged
 * ViewHolder when one exists, otherwise it inflates the layout and tags a new holder. It then
 * fills the title, address and check date, and sets the finish time, veto count, photo count and
 * state label from the item's string fields. Count strings are parsed as integers, and any parse
 * failure is caught.
 */
package com.pelranix.ui.slaughterHouse.supervise.list;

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

public class SlaughterHouseSuperviseListAdapter extends ListBaseAdapter<SuperviseItem> {

    public SlaughterHouseSuperviseListAdapter() {
        // Resources such as colours are looked up through the application context rather than a
        // parent view.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A recycled row without a tag is handled like a missing row and inflated again.
        if (convertView != null && convertView.getTag() != null){
            mHolder = (ViewHolder) convertView.getTag();
        }else {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_stock_yards_supervise, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }

        SuperviseItem item = mDatas.get(position);
        mHolder.mTitle.setText(item.getOrganizationName());
        mHolder.mAddress.setText(item.getAddress());
        mHolder.mCheckTime.setText("检查日期:"+item.getCheckDate());
        try {
            // Status "1", or "true" in any letter case, counts as finished; any other status
            // clears the finish time, so a reused row does not keep another item's time.
            if (item.getStatus().equals("1")||item.getStatus().toLowerCase().equals("true")){
                SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH时");
                // The stored finish time is parsed with the pattern yyyy-MM-dd HH and rewritten
                // with the hour-level pattern above, so no minutes are involved.
                String finishTimeStr = sf.format(DateUtils.parse(item.getFinishTime(),"yyyy-MM-dd HH"));
                mHolder.mFinishTime.setText("完成时间:"+finishTimeStr);
            }else {
                mHolder.mFinishTime.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Example: badCount "3" shows the veto label with (3) and "0" hides it; a non-numeric
            // value is swallowed and the visibility is left as it was.
            Integer reformCount = Integer.parseInt(item.getBadCount());
            if(reformCount>0){
                mHolder.mReformCount.setVisibility(View.VISIBLE);
                mHolder.mReformCount.setText("否决项("+reformCount+")");
            } else {
                mHolder.mReformCount.setVisibility(View.GONE);
            }
        }catch (Exception ex){
        }

        try {
            // Example: "5" shows primary-coloured text on the blue dot with (5), while "0" shows
            // the red no-photo style; a non-numeric value hides the view. The text shows the raw
            // string, not the parsed number.
            Integer Count = Integer.parseInt(item.getImageCount());
            if(Count>0){
                mHolder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mHolder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                mHolder.mImageCount.setText("照片("+item.getImageCount()+")");
            } else {
                mHolder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                mHolder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                mHolder.mImageCount.setText("无照片");
            }
        }catch (Exception ex){
            mHolder.mImageCount.setVisibility(View.GONE);
        }

        // The state image is always hidden; only the text state label changes, and it is shown
        // just for status "2".
        mHolder.imState.setVisibility(View.GONE);
        if (item.getStatus().equals("2")){
            mHolder.mState.setVisibility(View.VISIBLE);
        }else {
            mHolder.mState.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, using the same ids.
     */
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

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
