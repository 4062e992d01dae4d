/*
 * Feeds a grouped RecyclerView from a list of document-file groups. Each group shows a header with
 * its title, then one row per Document with its name, then a footer row. The base grouped adapter
 * turns flat positions into group and child indexes using getGroupCount and getChildrenCount, then
 * calls the bind methods with those indexes. The group list is kept as passed in, so later changes
 * to it show up on the next layout pass.
 */
package com.pelranix.ui.document.detail.base;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;

import java.util.ArrayList;

public class DocumentFileGroupedListAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<DocumentFileGroupEntity> mGroups;

    public DocumentFileGroupedListAdapter(Context context, ArrayList<DocumentFileGroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null group list gives zero groups and so an empty list.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<Document> children = mGroups.get(groupPosition).getChildren();
        // A group whose children are null counts as empty but still gets its header and footer,
        // because both are enabled for every group.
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
        return R.layout.item_document_file_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_docuement_file;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title, mGroups.get(groupPosition).getTitle());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        DocumentFileGroupEntity entity = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        Document child = mGroups.get(groupPosition).getChildren().get(childPosition);
        // childPosition is below getChildrenCount for this group, so the get stays inside the
        // children list.
        holder.setText(R.id.tv_title, child.getDocumentName());
    }


}
