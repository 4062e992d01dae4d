/*
 * Renders each Note as a row with title, edit time and type. Each row's ViewHolder is kept in its
 * tag, so recycled rows skip inflation and view lookup.
 */
package com.pelranix.ui.note.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Note;

public class NoteListAdapter extends ListBaseAdapter<Note> {
    public NoteListAdapter(){
        // mContext is the application-wide AppContext instance, not an activity.
        mContext= AppContext.getInstance();
    }
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is inflated again, so the cast below only sees rows tagged
        // with a ViewHolder here.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_note, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Note data = mDatas.get(position);
        holder.mTitle.setText(data.getTitle());
        // The tip icon is hidden on every row.
        holder.mTip.setVisibility(View.GONE);
        holder.mTime.setText(data.getEditTime());
        holder.mType.setText(data.getType());
        return convertView;
    }
    static class ViewHolder {
        TextView mTitle;
        TextView mTime;
        TextView mType;
        ImageView mTip;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
