/*
 * Turns news items into list rows. A row view is inflated once, paired with a ViewHolder stored in
 * its tag, and reused for later positions. For each position it fills in the title, description,
 * author name and date, hides the tip icon, and shows a category label only for four known
 * category ids.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Jkv9_news;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 新闻列表适配器
 */
public class LawCaseNewsListAdapter extends ListBaseAdapter<Jkv9_news> {
    public LawCaseNewsListAdapter() {
        // Uses the application-wide context rather than one tied to an activity.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        // A recycled view is reused only if it carries a holder tag; otherwise a new row is
        // inflated and tagged.
        if (convertView != null && convertView.getTag() != null) {
            h = (ViewHolder) convertView.getTag();
        } else {

            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_news, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        }

        // 设置新闻标题
        Jkv9_news news = mDatas.get(position);
        h.mTitle.setText(news.getTitle());

        h.mDescription.setText(news.getDescription());

        h.mSource.setText(news.getUsername());

        h.mTip.setVisibility(View.GONE);
        // parse reads only the leading year-month-day part, so formatting it again with the same
        // pattern drops any time of day that follows.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(news.getInputtime());
            h.mTime.setText(simpleDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The label is made visible first because a recycled row may have been hidden by the
        // default branch.
        h.mType.setVisibility(View.VISIBLE);
        switch (news.getCatid()) {
            case "6":
                h.mType.setText("要闻资讯");
                break;
            case "34":
                h.mType.setText("新闻资讯");
                break;
            case "35":
                h.mType.setText("市县动态");
                break;
            case "36":
                h.mType.setText("国内国际");
                break;
            // Any other category id clears the label and hides it.
            default:
                h.mType.setText("");
                h.mType.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills each field from the view id on its annotation.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.tv_type)
        TextView mType;
        @BindView(R.id.tv_description)
        TextView mDescription;
        @BindView(R.id.tv_source)
        TextView mSource;
        @BindView(R.id.tv_comment_count)
        TextView mCommentCount;
        @BindView(R.id.iv_tip)
        ImageView mTip;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
