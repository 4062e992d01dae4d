/*
 * Lists a form's attached files by name, each row with a delete mark. The adapter holds its own
 * list, filled by the constructor and addData and emptied by clear; each change calls
 * notifyDataSetChanged so the list view redraws. A tap on a row's delete mark is handed to the
 * listener set with setDeleteListener, and the adapter does not remove the item itself.
 */
package com.pelranix.ui.selectFile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.bean.FileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The attached files of a form, by name, each with a delete mark.
 */
public class FilesAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The adapter's own list. The constructor and addData copy the given items into it, so a
     * caller's later changes to its own list are not shown until it calls these methods again.
     */
    private final List<FileModel> mFiles = new ArrayList<>();
    private onDeleteListener mDeleteListener;

    public FilesAdapter(Context context, List<FileModel> files) {
        mContext = context;
        // A null list gives an empty adapter instead of failing.
        if (files != null) {
            mFiles.addAll(files);
        }
    }

    public interface onDeleteListener {
        void delete(FileModel model);
    }

    public void setDeleteListener(onDeleteListener listener) {
        mDeleteListener = listener;
    }

    public void clear() {
        mFiles.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows already shown. A null list adds nothing, but the view is still told to
     * redraw.
     */
    public void addData(List<FileModel> files) {
        if (files != null) {
            mFiles.addAll(files);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFiles.size();
    }

    @Override
    public FileModel getItem(int position) {
        return mFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes when rows before it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused as it is, and only a new one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_file, parent, false);
        }
        final FileModel model = mFiles.get(position);
        ((TextView) convertView.findViewById(R.id.tv_file_name)).setText(model.getFileName());
        // The listener is set again on every bind because a recycled view would otherwise still
        // report the file it showed before. The captured model is the file at this position at
        // bind time.
        convertView.findViewById(R.id.iv_file_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, a tap does nothing.
                if (mDeleteListener != null) {
                    mDeleteListener.delete(model);
                }
            }
        });
        return convertView;
    }
}
