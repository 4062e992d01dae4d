/*
 * Turns each ExamResultItem into a row of item_list_exam_result, reusing rows through a ViewHolder
 * kept in the view's tag. A row shows the title, the formatted duration, the exam time, whether
 * the paper was submitted, and the score. Comparing the score with the pass score picks the badge
 * image, the score colour and whether the download button is shown. Download taps are forwarded to
 * the listener given to setDownloadClickListener. That listener must be set before any button is
 * tapped, because the click calls it without checking.
 */
package com.pelranix.ui.exma.resultList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ExamResultItem;
import com.pelranix.comm.utils.DateUtils;

public class ExamResultListAdapter extends ListBaseAdapter<ExamResultItem> {

    public ExamResultListAdapter() {
        // Uses the application context to load colours when rows are bound.
        mContext = AppContext.getInstance();
    }


    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view without a tag has no holder, so it is treated like a fresh row and
        // inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_exam_result, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final ExamResultItem model = mDatas.get(position);
        vh.mTitle.setText(model.getTitle());
        vh.mDuration.setText(DateUtils.format(model.getUseTime()));
        vh.mTime.setText(model.getExamTime());
        vh.mState.setText(model.isHandState() ? "已交卷" : "未交卷");
        vh.mScore.setText(String.valueOf(model.getScore()));
        // The score badge appears only for submitted exams.
        if (model.isHandState()) {
            vh.mIscore.setVisibility(View.VISIBLE);
        } else {
            vh.mIscore.setVisibility(View.GONE);
        }

        // Equal scores pass. For example, score 60 with passScore 60 shows the download button,
        // the pass badge and orange text. Score 59 hides the button and uses the fail badge with
        // the normal text colour.
        if (model.getScore() >= model.getPassScore()) {
            vh.btnDownload.setVisibility(View.VISIBLE);
            vh.mIscore.setBackgroundResource(R.mipmap.kaoshihege);
            vh.mScore.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            vh.btnDownload.setVisibility(View.GONE);
            vh.mIscore.setBackgroundResource(R.mipmap.buhege);
            vh.mScore.setTextColor(mContext.getResources().getColor(R.color.text));
        }

        // The listener is replaced on every bind so that a recycled row reports the item it
        // currently shows, not the one it showed before.
        vh.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDownloadClickListener.onDownloadClickListener(model);
            }
        });

        return convertView;
    }

    /**
     * Its fields are filled by the generated ViewBinding class that ButterKnife.bind locates.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.tv_duration)
        TextView mDuration;
        @BindView(R.id.tv_state)
        TextView mState;
        @BindView(R.id.tv_score)
        TextView mScore;
        @BindView(R.id.iv_score)
        ImageView mIscore;
        @BindView(R.id.btn_download)
        Button btnDownload;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface DownloadClickListener {
        void onDownloadClickListener(ExamResultItem item);
    }

    /**
     * Set by the fragment when it creates the adapter.
     */
    private DownloadClickListener mDownloadClickListener;

    public void setDownloadClickListener(DownloadClickListener listener) {
        mDownloadClickListener = listener;
    }
}
