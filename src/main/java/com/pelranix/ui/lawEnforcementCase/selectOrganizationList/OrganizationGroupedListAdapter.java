/*
 * Turns a list of City2Organization groups into a grouped RecyclerView in which each group shows a
 * header with its name, one row per Department child and a footer. The library first asks the
 * count methods how many groups and rows there are, then calls the matching bind method for each
 * position. The list is kept by reference, so items the caller adds to it appear once the caller
 * notifies the adapter.
 */
package com.pelranix.ui.lawEnforcementCase.selectOrganizationList;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.bean.City2Organization;
import com.pelranix.bean.Department;

import java.util.ArrayList;
import java.util.List;

public class OrganizationGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Shared with the caller, not copied. Only getGroupCount tolerates null; every other method
     * indexes into it directly.
     */
    private ArrayList<City2Organization> mGroups;

    /**
     * 构造函数，创建一个GroupedRecyclerViewAdapter
     *
     * @param context 上下文
     */
    public OrganizationGroupedListAdapter(Context context,ArrayList<City2Organization> list) {
        super(context);
        mGroups = list;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children are null counts as zero rows. This assumes mGroups is non-null
        // and groupPosition is in range.
        List<Department> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_select_organization_city;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_select_organization;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title,mGroups.get(groupPosition).getName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        City2Organization group = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Child positions exist only for groups where getChildrenCount returned more than zero, so
        // getChildren() is non-null when this runs.
        holder.setText(R.id.tv_title,mGroups.get(groupPosition).getChildren().get(childPosition).getName());
    }
}
