/*
 * Makes every group footerless in the grouped adapter it extends: hasFooter returns false for each
 * group, and the footer layout and bind overrides return 0 or do nothing.
 */
package com.pelranix.ui.document.detail.base;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.bean.GroupEntity;

import java.util.ArrayList;

/**
 * 不带footer的适配器
 */
public class DocumentNoFooterAdapter extends DocuemtGroupedListAdapter {
    public DocumentNoFooterAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context, groups);
    }

    @Override
    public int getFooterLayout(int viewType) {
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
