/*
 * Fills each attachment row of list_cell_email_file with the EmailFile's name, keeping the row's
 * TextView in a ViewHolder stored as the view tag.
 */
package com.pelranix.ui.email.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.EmailFile;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Lists the attachments of a mail by file name; a tap on a row downloads the file.
 */
public class EmailFileAdapter extends ListBaseAdapter<EmailFile> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is treated as new and inflated again, so the cast below
        // expects a tag set by this method.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_email_file, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(mDatas.get(position).getFileName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_file_name)
        TextView name;

        /**
         * ButterKnife fills name from tv_file_name in the given row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
