/*
 * Shows safety-check items as editable rows in a RecyclerView, grouped through
 * GroupedRecyclerViewAdapter so that each group gets a title header, one row per child item and a
 * footer. The adapter holds the group list given to its constructor and reads from it on every
 * bind. onBindChildViewHolder fills a row from its item and wires the row's widgets. The adapter
 * never writes to the items itself: photo taps, picked images, state changes, typed text and photo
 * deletions are all passed, with the bound item, to the one OnCustomClickListener set through
 * setOnCustomClickListener. While no listener is set, those events are dropped.
 */
package com.pelranix.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.R;
import com.pelranix.bean.SafeCheckGroupEntity;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.widget.TweetPicturesLayout;
import com.pelranix.comm.widget.TweetPicturesPreviewer.TweetPicturesPreviewer;

import java.util.ArrayList;

public class SafeCheckEditGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Same list object the caller passed in, so changes the caller makes to it appear after the
     * next notify call; only getGroupCount guards against it being null.
     */
    private ArrayList<SafeCheckGroupEntity> mGroups;
    /**
     * May stay null; every callback checks it before use.
     */
    private OnCustomClickListener mOnCustomClickListener;

    public SafeCheckEditGroupedListAdapter(Context context, ArrayList<SafeCheckGroupEntity> list) {
        super(context);
        mGroups = list;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having zero rows.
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
        return R.layout.item_check_item_edit;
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
        // Every listener below captures this item, and each bind replaces them, so callbacks
        // always report the item currently shown in this recycled row.
        final SafeProductionItem item = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView tv_title = holder.get(R.id.tv_title);
        TextView tv_check_method = holder.get(R.id.tv_check_method);
        TextView tv_according = holder.get(R.id.tv_according);
        LinearLayout ll_according = holder.get(R.id.ll_according);
        ImageButton btn_upload = holder.get(R.id.btn_upload);
        TweetPicturesPreviewer recycler_images = holder.get(R.id.recycler_images);
        RadioGroup rg_state = holder.get(R.id.rg_state);
        RadioButton rb_yes = holder.get(R.id.rb_yes);
        RadioButton rb_no = holder.get(R.id.rb_no);
        EditText et_content = holder.get(R.id.et_content);
        TweetPicturesLayout layout_ref_images = holder.get(R.id.layout_ref_images);
        tv_title.setText(item.getCheckContent());
        tv_check_method.setText(item.getCheckMethod());
        tv_according.setText(item.getImitation());
        // a recycled view still carries the watcher bound to its previous item
        if (et_content.getTag() instanceof TextWatcher) {
            et_content.removeTextChangedListener((TextWatcher) et_content.getTag());
        }
        // The text is filled while no watcher is attached, so loading the item's stored result is
        // not reported back to the listener as an edit.
        et_content.setText(item.getCheckResult());

        // The reference row (ll_according) is hidden when the item has no imitation text.
        if (StringUtils.isEmpty(item.getImitation())) {
            ll_according.setVisibility(View.GONE);
        } else {
            ll_according.setVisibility(View.VISIBLE);
        }
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnCustomClickListener != null){
                    mOnCustomClickListener.onTakePhotoClick(item);
                }
            }
        });
        // Returning false leaves touches unconsumed, so the previewer's own touch handling still
        // runs.
        recycler_images.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        recycler_images.setSelectImagecallback(new TweetPicturesPreviewer.SelectImagecallback() {
            @Override
            public void path(String[] paths) {
                if(mOnCustomClickListener != null){
                    mOnCustomClickListener.selectImageCallback(item,paths);
                }
            }
        });
        // Attached before the radio buttons are set below, so those setChecked calls also report
        // the item's stored state to the listener during binding.
        rg_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (mOnCustomClickListener != null) {
                    mOnCustomClickListener.onStateCheckedChanged(item, group, checkedId);
                }
            }
        });
        // Any check state that toBool does not read as true is shown as the "no" button.
        if (StringUtils.toBool(item.getCheckState())) {
            rb_yes.setChecked(true);
            rb_no.setChecked(false);
        } else {
            rb_yes.setChecked(false);
            rb_no.setChecked(true);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(mOnCustomClickListener != null){
                    mOnCustomClickListener.textChanged(item,editable);
                }
            }
        };

        // Added only after setText, so from here on only the user's edits reach textChanged.
        et_content.addTextChangedListener(textWatcher);

        // Kept in the tag so the next bind of this view can find and remove it.
        et_content.setTag(textWatcher);

        // Assumes getFileList() is never null; an empty list gives an empty array. With two files
        // the array holds their two URLs in list order, so image index i matches file index i.
        String[] path=new String[item.getFileList().size()];
        for(int i=0;i<item.getFileList().size();i++){
            path[i]=item.getFileList().get(i).getFileUrl();
            TLog.log("path:"+item.getFileList().get(i).getFileUrl());
        }
        layout_ref_images.setImage(path);
        layout_ref_images.setmOnDelClickListener(new TweetPicturesLayout.OnDelClickListener() {
            @Override
            public void onDelClick(int position) {
                if(mOnCustomClickListener != null){
                    // position indexes the path array built above, so it is also the index into
                    // the item's file list.
                    mOnCustomClickListener.onDelPhotoClick(item,position);
                }
            }
        });
    }

    public void setOnCustomClickListener(OnCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Every method receives the item its row was bound to, so the implementer can update that item
     * and refresh the list.
     */
    public interface OnCustomClickListener {

        void onTakePhotoClick(SafeProductionItem item);
        /**
         * Passes on whatever paths the previewer reports for this item.
         */
        void selectImageCallback(SafeProductionItem item, String[] path);

        /**
         * checkedId is the id of the radio button now checked in the group.
         */
        void onStateCheckedChanged(SafeProductionItem item, RadioGroup group, int checkedId);

        /**
         * Called after every change the user makes to the result text.
         */
        void textChanged(SafeProductionItem item, Editable editable);

        void onDelPhotoClick(SafeProductionItem item,int position);
    }
}
