/*
 * Adapts a list of GroupEntity, each holding a title and FlowStep children, into a grouped list
 * with a header, children and a footer per group. Headers show the group title, and children show
 * each step's time, recipient and comment. Up and down arrows are toggled so that the chain starts
 * at the first header and ends at the final item.
 */
package com.pelranix.ui.document.detail.base;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.bean.FlowStep;
import com.pelranix.bean.GroupEntity;

import java.util.ArrayList;

public class DocuemtGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The list passed in by the caller, read on every count and bind.
     */
    private ArrayList<GroupEntity> mGroups;



    public DocuemtGroupedListAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, so the per-group methods are then never called.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with null children counts as having none.
        ArrayList<FlowStep> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header and a footer, even when it has no children.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }





    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_document_comment_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_comment;
    }

    /**
     * Header arrows show no up arrow for the first group and no down arrow for the last group when
     * that group has no children. With three groups and an empty last group, group 0 shows only
     * down, group 1 shows both, and group 2 shows only up.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title, mGroups.get(groupPosition).getTitle());

        // Both arrows are reset before the checks, because a recycled holder keeps the visibility
        // from its previous group.
        holder.setVisible(R.id.iv_up, false);
        holder.setVisible(R.id.iv_down, true);
        if (mGroups != null && mGroups.size() > 0) {
            if (groupPosition > 0) {
                holder.setVisible(R.id.iv_up, true);
            }

            if (mGroups.size() - 1 == groupPosition) {
                if (mGroups.get(mGroups.size() - 1).getChildren().size() == 0) {
                    holder.setVisible(R.id.iv_down, false);
                }


            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        // The footer has no bound content; the group lookup has no effect on the view.
        GroupEntity group = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Children are read through a cast, so each group's children must be FlowStep objects.
        FlowStep item = (FlowStep) mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.tv_time, item.getReceiveTime());
        holder.setText(R.id.tv_employeeName, item.getRecipient());
        holder.setText(R.id.tv_conent,item.getReceiveComments());

        // Both arrows are reset on every bind so that recycled holders do not keep a hidden arrow.
        holder.setVisible(R.id.iv_up, true);
        holder.setVisible(R.id.iv_down, true);

        if (mGroups != null && mGroups.size() > 0) {
            // Only the final child of the final group loses its down arrow. If the last group has
            // two children, childPosition 1 hides it.
            if (mGroups.size() - 1 == groupPosition) {
                if (mGroups.get(mGroups.size() - 1).getChildren().size() > 0) {
                    if (mGroups.get(mGroups.size() - 1).getChildren().size() - 1 == childPosition) {
                        holder.setVisible(R.id.iv_down, false);
                    }
                }
            }
        }
    }

}
