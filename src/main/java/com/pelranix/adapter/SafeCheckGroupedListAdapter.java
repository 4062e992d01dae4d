/*
 * Shows safety-check items in a read-only grouped RecyclerView list, with a title header, one
 * detail row per item and a footer for each group. It reads the group list handed to its
 * constructor, the same shape the editable adapter uses, and binds each child item to text views,
 * a state icon and a reference-image strip. No listeners are set on the rows, so nothing the user
 * does changes the items.
 */
package com.pelranix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.bean.SafeCheckGroupEntity;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;

public class SafeCheckGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Shared by reference with the caller; only getGroupCount tolerates it being null.
     */
    private ArrayList<SafeCheckGroupEntity> mGroups;

    public SafeCheckGroupedListAdapter(Context context, ArrayList<SafeCheckGroupEntity> list) {
        super(context);
        mGroups = list;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list counts as an empty group.
        ArrayList<SafeProductionItem> children = mGroups.get(groupPosition).getChildren();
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
        return R.layout.item_safe_check_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Uses the detail row layout rather than the edit layout, so the result is shown as plain
        // text.
        return R.layout.item_check_item_detail;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        holder.setText(R.id.tv_title, mGroups.get(groupPosition).getTitle());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        final SafeCheckGroupEntity safeCheckGroupEntity = mGroups.get(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final SafeProductionItem item = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView tv_title = holder.get(R.id.tv_title);
        TextView tv_check_method = holder.get(R.id.tv_check_method);
        TextView tv_according = holder.get(R.id.tv_according);
        ImageView iv_state = holder.get(R.id.iv_state);
        LinearLayout ll_according = holder.get(R.id.ll_according);
        TextView tv_content = holder.get(R.id.tv_content);
        TweetPicturesLayout layout_ref_images = holder.get(R.id.layout_ref_images);
        tv_title.setText(item.getCheckContent());
        tv_check_method.setText(item.getCheckMethod());
        tv_according.setText(item.getImitation());
        // The recorded result appears as fixed text here, not in an editable field.
        tv_content.setText(item.getCheckResult());

        if (StringUtils.isEmpty(item.getImitation())) {
            ll_according.setVisibility(View.GONE);
        } else {
            ll_according.setVisibility(View.VISIBLE);
        }
        // Three outcomes: an empty state hides the icon, a state that toBool reads as true shows
        // the checkmark, and any other state shows the cross.
        if (!StringUtils.isEmpty(item.getCheckState())) {
            iv_state.setVisibility(View.VISIBLE);
            if (StringUtils.toBool(item.getCheckState())) {
                iv_state.setImageResource(R.mipmap.checkmark);
            } else {
                iv_state.setImageResource(R.mipmap.cross);
            }
        } else {
            iv_state.setVisibility(View.GONE);
        }

        // getFileList() must not be null; each file's URL fills the slot at the same index, so
        // three files give a three-element array in list order.
        String[] path=new String[item.getFileList().size()];
        for(int i=0;i<item.getFileList().size();i++){
            path[i]=item.getFileList().get(i).getFileUrl();
            TLog.log("path:"+item.getFileList().get(i).getFileUrl());
        }
        // Set before the images are loaded so this read-only strip has no delete control.
        layout_ref_images.setShowDel(false);
        layout_ref_images.setImage(path);
    }
}
