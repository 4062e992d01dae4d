/*
 * Shows the same document groups as FileGroupedListAdapter but without footers. hasFooter returns
 * false for every group, so the footer layout and footer binding are left empty.
 */
package com.pelranix.ui.circular.detail;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.bean.DocumentFileGroupEntity;

import java.util.ArrayList;

public class FileNoFooterAdapter extends FileGroupedListAdapter {


    public FileNoFooterAdapter(Context context, ArrayList<DocumentFileGroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public int getFooterLayout(int viewType) {
        // 0 is not a layout resource, which matches hasFooter returning false.
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
