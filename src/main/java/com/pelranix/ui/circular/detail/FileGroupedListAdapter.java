/*
 * Lists document groups in a grouped RecyclerView. Each group shows a header with its title, one
 * row per child document with its name, and a footer. The adapter keeps the caller's list rather
 * than a copy, so changes made to that list are what it displays.
 */
package com.pelranix.ui.circular.detail;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.bean.Document;
import com.pelranix.bean.DocumentFileGroupEntity;

import java.util.ArrayList;

public class FileGroupedListAdapter extends GroupedRecyclerViewAdapter {


    private ArrayList<DocumentFileGroupEntity> mGroups;


    public FileGroupedListAdapter(Context context, ArrayList<DocumentFileGroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so no rows are built.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null children list counts as zero rows, and such a group still gets its header and
        // footer.
        ArrayList<Document> children = mGroups.get(groupPosition).getChildren();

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
        // The viewType is ignored, so all headers share one layout, and children and footers
        // likewise each use one fixed layout.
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
        // Footers bind no data, so item_footer looks the same for every group.
        DocumentFileGroupEntity group = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,
                                      int childPosition) {
        // Each child row binds only the document's name, into tv_title.
        holder.setText(R.id.tv_title, mGroups.get(groupPosition).getChildren().get(childPosition).getDocumentName());
    }

}
