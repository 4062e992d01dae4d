/*
 * Builds each row of the supervision result list from a SuperviseQueryItem and reuses row views
 * through a tagged ViewHolder. A row shows the organization name, type, code, check date and
 * editor. A state label appears for status "2". A veto badge appears when the bad count is
 * positive, and a photo badge is coloured by the image count. Count fields arrive as strings and
 * are parsed here, so a value that does not parse changes how its badge is shown.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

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

/**
 * Description:监管结果列表adapter
 */
public class OrganizationSingleSuperviseListAdapter extends ListBaseAdapter<SuperviseQueryItem> {

    /**
     * Stores the application context. getRealView uses it only to look up colour resources.
     */
    public OrganizationSingleSuperviseListAdapter() {
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A recycled view with no holder tag is inflated again rather than cast, so the cast below
        // always sees a ViewHolder set by this method.
        if (null == convertView || null == convertView.getTag()) {
            view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_supervise_query, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        SuperviseQueryItem item = mDatas.get(position);
        holder.mTitle.setText(item.getOrganizationName());
        holder.mType.setText(item.getTypeCH());
        holder.mCode.setText("机构编号:" + item.getOrganizationCode());

        // Only status "2" shows the state label. Every other value hides it, which resets views
        // reused from an earlier row.
        if (item.getStatus().equals("2")) {
            holder.mState.setVisibility(View.VISIBLE);
        } else {
            holder.mState.setVisibility(View.GONE);
        }

        holder.mCheckTime.setText("检查日期:" + item.getCheckDate());
        // The law number goes in parentheses only when it is non-empty. For example, editor "A"
        // with law number "123" gives "A(123)", and an empty law number gives just "A".
        holder.mFinishTime.setText(item.getEidtor() + (item.getEidtorLawNo().length() > 0 ? "(" + item.getEidtorLawNo() + ")" : ""));
        if (item.getStatus().equals("2")) {
            holder.mState.setVisibility(View.VISIBLE);
        } else {
            holder.mState.setVisibility(View.GONE);
        }
        holder.mCheckTime.setText("检查日期:" + item.getCheckDate());
        holder.mFinishTime.setText(item.getEidtor() + (item.getEidtorLawNo().length() > 0 ? "(" + item.getEidtorLawNo() + ")" : ""));
        //是否为否决项
        try {
            // A positive bad count shows the badge with that count, for example "3" gives the
            // count 3 in parentheses. Zero or a negative count hides it.
            Integer count = Integer.parseInt(item.getBadCount());
            if (count > 0) {
                holder.mReformCount.setVisibility(View.VISIBLE);
                holder.mReformCount.setText("否决项(" + count + ")");
            } else {
                holder.mReformCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // The state icon is hidden on every row.
        holder.imState.setVisibility(View.GONE);


        try {
            // A numeric image count always makes the badge visible. A positive count uses the
            // primary colour with the blue dot and shows the count. Zero or less uses the notice
            // colour with the red dot and the "no photo" text. A value that does not parse hides
            // the badge.
            Integer count = Integer.parseInt(item.getImageCount());
            holder.mImageCount.setVisibility(View.VISIBLE);
            if (count > 0) {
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
        return view;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the binding class that
     * looks up each id in the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_type)
        TextView mType;
        @BindView(R.id.tv_code)
        TextView mCode;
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
