/*
 * Feeds a grouped RecyclerView of flow-step comments. Each group has a title header, one row per
 * FlowStep showing end time, recipient and comments, and a footer. Headers and rows show up and
 * down images that join into a single line. The up image is hidden only on the first header. The
 * down image is hidden only on the last item overall: the last group's header if that group is
 * empty, or else its final row.
 */
package com.pelranix.ui.document.detail.base;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.bean.FlowStep;
import com.pelranix.bean.GroupEntity;

import java.util.ArrayList;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<GroupEntity> mGroups;

    public GroupedListAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<FlowStep> children = mGroups.get(groupPosition).getChildren();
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
        return R.layout.item_comment_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_comment;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title, mGroups.get(groupPosition).getTitle());
        // Holders are recycled, so both images are reset before the position rules apply.
        holder.setVisible(R.id.iv_up, false);
        holder.setVisible(R.id.iv_down, true);
        if (mGroups.size() > 0){
            if (groupPosition > 0){
                holder.setVisible(R.id.iv_up, true);
            }
            // With 3 groups where the last has no children, the header at groupPosition 2 is the
            // last item and loses its down image.
            if ((mGroups.size() - 1 == groupPosition) && (mGroups.get(mGroups.size() - 1).getChildren().size() == 0)){
                holder.setVisible(R.id.iv_down, false);
            }
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity entity = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        FlowStep child = mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.tv_time, child.getEndTime());
        holder.setText(R.id.tv_employeeName, child.getRecipient());
        holder.setText(R.id.tv_conent, child.getReceiveComments());

        // Rows normally show both images so the line runs through them.
        holder.setVisible(R.id.iv_up, true);
        holder.setVisible(R.id.iv_down, true);
        if (mGroups.size() > 0){
            // If the last group has 2 children, only the row at childPosition 1 in that group
            // hides its down image.
            if ((mGroups.size() - 1 == groupPosition) && (mGroups.get(mGroups.size() - 1).getChildren().size() > 0) && (mGroups.get(mGroups.size() - 1).getChildren().size() - 1 == childPosition)){
                holder.setVisible(R.id.iv_down, false);
            }
        }
    }


}
