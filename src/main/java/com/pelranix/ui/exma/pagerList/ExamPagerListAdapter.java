/*
 * Turns ExamItem entries into list rows, reusing recycled row views through a ViewHolder kept in
 * each view's tag.
 */
package com.pelranix.ui.exma.pagerList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ExamItem;

public class ExamPagerListAdapter extends ListBaseAdapter<ExamItem> {
    public ExamPagerListAdapter() {
        // Uses the application-wide context from AppContext rather than an activity.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag holds no ViewHolder, so it is treated like a new row and
        // inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_exam, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExamItem item = mDatas.get(position);
        holder.mTitle.setText(item.getTitle());
        holder.mDuration.setText(item.getDuration());
        // Start and end times are joined with a dash, so "09:00" and "10:00" show as
        // "09:00-10:00".
        holder.mTime.setText(item.getStartTime()+"-"+item.getEndTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.tv_duration)
        TextView mDuration;
        @BindView(R.id.tv_state)
        TextView mState;

        /**
         * ButterKnife.bind fills the four annotated fields from the row view.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
