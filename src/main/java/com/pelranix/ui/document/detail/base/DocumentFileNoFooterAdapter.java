/*
 * Reuses the document-file grouped adapter with no footers: hasFooter is false for every group, so
 * each group is just its header followed by its Document rows.
 */
package com.pelranix.ui.document.detail.base;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.bean.DocumentFileGroupEntity;

import java.util.ArrayList;

public class DocumentFileNoFooterAdapter extends DocumentFileGroupedListAdapter {


    public DocumentFileNoFooterAdapter(Context context, ArrayList<DocumentFileGroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public int getFooterLayout(int viewType) {
        // The 0 layout id is returned only to meet the override; with hasFooter false, no footer
        // rows are made.
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }
}
