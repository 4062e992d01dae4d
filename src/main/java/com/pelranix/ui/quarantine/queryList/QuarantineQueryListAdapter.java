/*
 * Renders each quarantine query item as a list row showing the organisation name, type, code and
 * check date. Completed items also get a finish time, and every row gets badges for the veto count
 * and the photo count. Rows are recycled through a holder kept in the view's tag, so each branch
 * sets the state of its views explicitly, or a recycled row would keep the previous item's values.
 */
package com.pelranix.ui.quarantine.queryList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.QuarantineQueryItem;
import com.pelranix.comm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class QuarantineQueryListAdapter extends ListBaseAdapter<QuarantineQueryItem>{

  public QuarantineQueryListAdapter() {
    // The application context is kept only for the colour lookups in getRealView.
    mContext = AppContext.getInstance();
  }

  @Override
  protected View getRealView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    // A view without a tag is treated like a fresh row and inflated again, so only views already
    // holding a ViewHolder are reused.
    if (convertView == null || convertView.getTag() == null) {
      convertView = getLayoutInflater(parent.getContext()).inflate(
          R.layout.item_list_supervise_query, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    QuarantineQueryItem item = mDatas.get(position);
    holder.mTitle.setText(item.getOrganizationName());

    holder.mType.setText(item.getTypeCH());

    holder.mCode.setText("机构编号:" + item.getOrganizationCode());
    // mState is shown only for status "2", and any other status hides it.
    if (item.getStatus().equals("2")) {
      holder.mState.setVisibility(View.VISIBLE);
    } else {
      holder.mState.setVisibility(View.GONE);
    }
    holder.mCheckTime.setText("检疫日期:" + item.getCheckDate());
    try {
      // A finish time is shown for status "1" or "true" in any letter case. The raw "yyyy-MM-dd
      // HH" value is parsed and reformatted with year, month, day and hour labels. Other statuses
      // clear the text.
      if (item.getStatus().equals("1") || item.getStatus().toLowerCase().equals("true")) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时");
        String date = format.format(DateUtils.parse(item.getFinishTime(), "yyyy-MM-dd HH"));
        holder.mFinishTime.setText("完成时间:" + date);
      } else {
        holder.mFinishTime.setText("");
      }

    } catch (ParseException e) {
      // A finish time that does not match the pattern only logs the stack trace.
      e.printStackTrace();
    }

    try {
      // A non-numeric or null bad count hides the veto count view.
      Integer reformCount = Integer.parseInt(item.getBadCount());
      // Counts of zero or below hide the veto badge, while for example "3" shows a red badge with
      // the count 3.
      if (reformCount > 0) {
        holder.mReformCount.setVisibility(View.VISIBLE);
        holder.mReformCount.setText("否决项(" + reformCount + ")");
        holder.mReformCount.setBackgroundResource(R.drawable.ic_red_dot_no);
        holder.mReformCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
      } else {
        holder.mReformCount.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      holder.mReformCount.setVisibility(View.GONE);
    }

    holder.imState.setVisibility(View.GONE);
    //判断是否有图片
    try {
      // A count above zero gives a primary-coloured photo badge with the number. Zero or below
      // gives a red badge with the no-photo text. A non-numeric or null count throws into the
      // catch, which hides the badge.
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
    return convertView;
  }

  /**
   * Holds a row's views so recycled rows skip the id lookups. The fields stay package-private
   * because the binding class assigns them directly.
   */
  static class ViewHolder {
    TextView mTitle;
    TextView mType;
    TextView mCode;
    TextView mState;
    TextView mCheckTime;
    TextView mFinishTime;
    ImageView imState;
    TextView mImageCount;

    TextView mReformCount;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
