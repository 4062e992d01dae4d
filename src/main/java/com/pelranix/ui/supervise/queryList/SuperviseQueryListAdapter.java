/*
 * Turns each SuperviseQueryItem from mDatas into one list row, then fills its texts and badges
 * from the item. A recycled row is reused when it carries a ViewHolder tag; otherwise the row
 * layout is inflated and a new holder is bound and tagged onto it. mContext is set to the
 * AppContext instance and is used for color lookups.
 */
package com.pelranix.ui.supervise.queryList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseQueryItem;

public class SuperviseQueryListAdapter extends ListBaseAdapter<SuperviseQueryItem> {
    public SuperviseQueryListAdapter() {
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView != null && (vh = (ViewHolder) convertView.getTag()) != null) {
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_supervise_query, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        SuperviseQueryItem item = mDatas.get(position);
        vh.mTitle.setText(item.getOrganizationName());
        vh.mType.setText(item.getTypeCH());
        vh.mCode.setText("机构编号:" + item.getOrganizationCode());
        // The state badge shows only when status equals "2".
        if (item.getStatus().equals("2")) {
            vh.mState.setVisibility(View.VISIBLE);
        } else {
            vh.mState.setVisibility(View.GONE);
        }
        vh.mCheckTime.setText("检查日期:" + item.getCheckDate());
        // The law number follows the editor in parentheses only when it is non-empty: "A1" gives
        // name(A1), while "" gives just the name.
        vh.mFinishTime.setText(item.getEidtor()+(item.getEidtorLawNo().length()>0?"("+item.getEidtorLawNo()+")":""));
        try {
            // Bad count arrives as a string. "3" shows the label with (3), and "0" hides it. A
            // non-number is caught, which leaves the label unchanged.
            Integer reformCount = Integer.parseInt(item.getBadCount());
            if (reformCount > 0) {
                vh.mReformCount.setVisibility(View.VISIBLE);
                vh.mReformCount.setText("否决项" + "(" + reformCount + ")");
            } else {
                vh.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
        // imState is hidden on every row.
        vh.imState.setVisibility(View.GONE);
        try {
            // A positive photo count uses colorPrimary on ic_blue_dot_no and shows the count. Zero
            // or less uses the notice color on ic_red_dot_no with a fixed text. An unparsable
            // string hides the label.
            Integer photoCount = Integer.parseInt(item.getImageCount());
            if (photoCount > 0) {
                vh.mImageCount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                vh.mImageCount.setBackgroundResource(R.drawable.ic_blue_dot_no);
                vh.mImageCount.setText("照片" + "(" + item.getImageCount() + ")");
            } else {
                vh.mImageCount.setTextColor(mContext.getResources().getColor(R.color.user_info_message_notice));
                vh.mImageCount.setBackgroundResource(R.drawable.ic_red_dot_no);
                vh.mImageCount.setText("无照片");
            }
        } catch (Exception ex) {
            vh.mImageCount.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView imState;
        TextView mTitle;
        TextView mType;
        TextView mCode;
        TextView mState;
        TextView mCheckTime;
        TextView mFinishTime;
        TextView mImageCount;
        TextView mReformCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
