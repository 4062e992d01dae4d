/*
 * Turns law list items into rows. A recycled view reuses the holder stored in its tag, and a new
 * view gets a new holder. Each row shows the item title and its input time as a yyyy-MM-dd date.
 */
package com.pelranix.ui.law.list;

import android.view.View;
import android.view.ViewGroup;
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

public class LawListAdapter extends ListBaseAdapter<Jkv9_news> {
    public LawListAdapter(){
        super();
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag gets a new row, so the cast below only runs on views this
        // adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_law, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Jkv9_news item = mDatas.get(position);
        holder.mTitle.setText(item.getTitle());
        // Parsing and formatting with the same pattern keeps only the date part, because parse
        // stops after the day field and ignores any trailing time text. If parsing fails, the time
        // view is left unchanged.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat(
                "yyyy-MM-dd");
        try {
            Date date2 = dateFormat2.parse(item.getInputtime());
            holder.mTime.setText(dateFormat2.format(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_time)
        TextView mTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
