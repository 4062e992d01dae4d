/*
 * Renders Jkv9_news items as item_list_news rows. getRealView reuses the row's ViewHolder from the
 * view tag when there is one, then fills title, description, source, date and a category label
 * from the item at that position.
 */
package com.pelranix.ui.news.list;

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
import com.pelranix.comm.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsListAdapter extends ListBaseAdapter<Jkv9_news> {

    public NewsListAdapter(){
        // mContext is set to the application context, not to an activity.
        this.mContext = AppContext.getInstance();
    }
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view without a tag is inflated anew, so every returned row carries a
        // ViewHolder tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_news, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Jkv9_news item = mDatas.get(position);
        vh.mTitle.setText(item.getTitle());
        vh.mDescription.setText(item.getDescription());
        // Empty descriptions hide the line. The VISIBLE branch is needed because a reused row may
        // have been hidden for an earlier item.
        if (StringUtils.isEmpty(item.getDescription())) {
            vh.mDescription.setVisibility(View.GONE);
        } else {
            vh.mDescription.setVisibility(View.VISIBLE);
        }

        vh.mSource.setText(item.getUsername());
        vh.mTip.setVisibility(View.GONE);
        // Parsing with yyyy-MM-dd reads only the leading date part of inputtime, so any trailing
        // time is dropped when the value is formatted back. If parsing fails, mTime keeps the text
        // the row already had.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(item.getInputtime());

            vh.mTime.setText(simpleDateFormat.format(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Maps four catid values to fixed category labels; any other catid sets no text on mType.
        switch (item.getCatid()){
            case "6":
                vh.mType.setText("要闻资讯");
                break;
            case "34":
                vh.mType.setText("新闻资讯");
                break;
            case "35":
                vh.mType.setText("市县动态");
                break;
            case "36":
                vh.mType.setText("国内国际");
                break;
        }

        return convertView;
    }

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
