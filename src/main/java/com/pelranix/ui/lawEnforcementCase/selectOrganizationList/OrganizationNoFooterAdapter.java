/*
 * Shows the same grouped organization list as its parent but with footers turned off. hasFooter
 * returns false for every group, so no footer rows are created and the zero layout and empty bind
 * have no effect.
 */
package com.pelranix.ui.lawEnforcementCase.selectOrganizationList;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.bean.City2Organization;

import java.util.ArrayList;

public class OrganizationNoFooterAdapter extends OrganizationGroupedListAdapter {

    /**
     * 构造函数，创建一个GroupedRecyclerViewAdapter
     *
     * @param context 上下文
     * @param list
     */
    public OrganizationNoFooterAdapter(Context context, ArrayList<City2Organization> list) {
        super(context,list);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // The fragment uses this subclass, so its list shows only headers and organization rows.
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
