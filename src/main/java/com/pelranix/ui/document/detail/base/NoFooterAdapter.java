/*
 * Turns off footers in the flow-step comment adapter: hasFooter is false for every group, so each
 * group ends with its last comment row.
 */
package com.pelranix.ui.document.detail.base;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.bean.GroupEntity;

import java.util.ArrayList;

/**
 * 不带footer的适配器
 */
public class NoFooterAdapter extends GroupedListAdapter {
    public NoFooterAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 only to meet the override, since no footer rows are created.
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
