/*
 * Renders each SuperviseItem as a row that always shows the title, address and check date. It adds
 * a formatted finish time for completed items, a veto-item count, a photo-count badge and a state
 * label. Rows are reused through a ViewHolder stored as the view's tag, so a recycled row keeps
 * whatever an earlier item set unless the current item overwrites it. Count fields arrive as
 * strings and are parsed for each row; a failed parse hides that label and the rest of the row
 * still renders.
 */
package com.pelranix.ui.quarantineStation.supervise.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class QuarantineStationSuperviseListAdapter extends ListBaseAdapter<SuperviseItem> {
    public QuarantineStationSuperviseListAdapter() {
        // mContext is the application-wide context, used below only for the colour lookups.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A recycled view without a tag is also inflated fresh, so every row that reaches the
        // binding code has a holder.
        if(convertView==null||convertView.getTag()==null){
            convertView=getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards_supervise,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);

        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        final SuperviseItem item=mDatas.get(position);
        holder.mTitle.setText(item.getOrganizationName());
        holder.mAddress.setText(item.getAddress());
        holder.mCheckTime.setText("检查日期:"+item.getCheckDate());
        try {
            //判断完成
            if(item.getStatus().equals("1") || item.getStatus().toLowerCase().equals("true")){
                // A completed item with an empty finish time leaves the text from the reused row
                // in place.
                if(!StringUtils.isEmpty(item.getFinishTime())){
                    // The stored value is parsed with the pattern yyyy-MM-dd HH and rewritten as
                    // year年month月day日 hour时.
                    String finishTime = new SimpleDateFormat("yyyy年MM月dd日 HH时").format(DateUtils.parse(item.getFinishTime(), "yyyy-MM-dd HH"));
                    holder.mFinishTime.setText("完成时间:"+finishTime);
                }
            }else{
                holder.mFinishTime.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try{
            // A missing or non-numeric count hides the label.
            Integer dafeiQuantity = Integer.parseInt(item.getBadCount());
            // For example, "3" shows 否决项(3), while "0" or a negative value hides the label.
            if (dafeiQuantity > 0) {
                holder.mReformCount.setVisibility(View.VISIBLE);
                holder.mReformCount.setText("否决项"+"("+dafeiQuantity+")");
            } else {
                holder.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            holder.mReformCount.setVisibility(View.GONE);
        }
        try{
            // Any count above zero shows 照片(n) on the blue dot in the primary colour. Zero shows
            // 无照片 on the red dot, and a null or non-numeric count hides the badge.
            if (Integer.parseInt(item.getImageCount()) > 0) {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                holder.mImageCount.setText("照片"+"("+item.getImageCount()+")");
            } else {
                holder.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                holder.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                holder.mImageCount.setText("无照片");
            }
        }catch (Exception e){
            holder.mImageCount.setVisibility(View.GONE);
        }
        // The imState icon is hidden for every row; only mState depends on the item and is shown
        // when the status is "2".
        holder.imState.setVisibility(View.GONE);
        if (item.getStatus().equals("2")){
            holder.mState.setVisibility(View.VISIBLE);
        }else{
            holder.mState.setVisibility(View.GONE);
        }
        return convertView;
    }
    static class ViewHolder{
        TextView mTitle;
        TextView mAddress;
        TextView mCheckTime;
        TextView mFinishTime;
        ImageView imState;
        TextView mState;
        TextView mImageCount;
        TextView mReformCount;
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
