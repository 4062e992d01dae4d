/*
 * Lists a notice's attachments, one title per row. The row's title TextView is stored as the
 * view's tag, so recycled rows skip the lookup.
 */
package com.pelranix.ui.circular.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.NoticeFile;

/**
 * The attachments of a notice, one title a row.
 */
public class CircularFileAdapter extends ListBaseAdapter<NoticeFile> {

    public CircularFileAdapter() {
        // Uses the application instance as the adapter's context.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        // A view is reused only if its tag is the title TextView. Any other recycled view is
        // replaced with a fresh one.
        if (convertView == null || !(convertView.getTag() instanceof TextView)) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_docuement_file, parent, false);
            convertView.setTag(convertView.findViewById(R.id.tv_title));
        }
        ((TextView) convertView.getTag()).setText(mDatas.get(position).getFileTitle());
        return convertView;
    }
}
