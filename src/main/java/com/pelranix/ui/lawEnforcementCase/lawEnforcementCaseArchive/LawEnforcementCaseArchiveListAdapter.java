/*
 * Builds rows for the case archive list from item_list_law_case_archive, binding two text fields
 * of each LawEnforcementCaseArchiveItem through a ViewHolder kept in the row's tag.
 */
package com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.LawEnforcementCaseArchiveItem;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Case archive rows: the case title and the archive's file name.
 */
public class LawEnforcementCaseArchiveListAdapter extends ListBaseAdapter<LawEnforcementCaseArchiveItem> {
    public LawEnforcementCaseArchiveListAdapter() {
        // mContext is set to the application context, not to an Activity.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        // Reuses the holder only when the recycled view carries a tag; a null view or a missing
        // tag leads to a fresh inflate with no parent, whose holder is stored for later reuse.
        if (convertView != null && convertView.getTag() != null) {
            h = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_law_case_archive, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        }
        LawEnforcementCaseArchiveItem item = mDatas.get(position);
        h.mTitle.setText(item.getTitle());
        h.mArchiveName.setText(item.getArchiveName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_archive_name)
        TextView mArchiveName;

        ViewHolder(View view) {
            // The lookup of tv_title and tv_archive_name happens once per inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
