/*
 * Renders Notice items as list rows. Each row shows a title, the publish date, the notice type and
 * an unread marker. The base adapter supplies the inflater, the context and the click callback.
 * This class only creates NewsViewHolder rows and fills them from each Notice.
 */
package com.pelranix.ui.circular.top;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Notice;
import com.pelranix.comm.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class CircularTopListAdapter extends BaseGeneralRecyclerAdapter<Notice> {

    private View.OnClickListener mCommentListener;

    CircularTopListAdapter(Callback callback) {
        super(callback, 2);
    }

    void setCommentListener(View.OnClickListener onClickListener) {
        mCommentListener = onClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach set to false lets the row take its layout params from the
        // RecyclerView while the RecyclerView itself adds the row.
        return new NewsViewHolder(mInflater.inflate(R.layout.item_list_circular, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder,
                                           final Notice item, final int position) {
        NewsViewHolder vh = (NewsViewHolder) holder;
        vh.mTitle.setText(item.getTitle());
        // A new formatter is built on every bind. The pattern writes a four-digit year, a
        // two-digit month and a two-digit day, each followed by its Chinese unit character.
        SimpleDateFormat formatter   = new SimpleDateFormat(   "yyyy年MM月dd日");
        // Date.parse turns the publish time string into epoch milliseconds, which format accepts
        // as a Number. A string that Date.parse cannot read makes it throw
        // IllegalArgumentException.
        vh.mTime.setText(formatter.format( Date.parse(item.getPublishTime())));

        vh.mType.setText(item.getType());
        // When StringUtils.isTrue accepts the party-building flag, the title gets a bracketed tag
        // prefix and red text. Otherwise the plain title is shown in the dimmed black color.
        if (StringUtils.isTrue(item.getPartyBuildingWork())){
            vh.mTitle.setText("[党建工作]"+item.getTitle());
            vh.mTitle.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            vh.mTitle.setText(item.getTitle());
            vh.mTitle.setTextColor(mContext.getResources().getColor(R.color.black_alpha_176));
        }
        // Unread rows show a bracketed marker. Read rows clear the text and use GONE so the marker
        // takes no space. Both branches set the view because holders are recycled from other rows.
        if(!StringUtils.isTrue(item.getReadState())){
            vh.mState.setText("[未读]");
            vh.mState.setVisibility(View.VISIBLE);
        }else {
            vh.mState.setText("");
            vh.mState.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the four text views of one row so that binding does not repeat findViewById.
     */
    private static class NewsViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;
        TextView mTime;
        TextView mType;
        TextView mState;
        NewsViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_time);
            mType = itemView.findViewById(R.id.tv_type);
            mState = itemView.findViewById(R.id.tv_state);
        }
    }
}
