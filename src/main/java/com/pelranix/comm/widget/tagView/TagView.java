/*
 * Keeps an ordered list of Tag objects and rebuilds the child views from it after each change made
 * through this class. A tap on a deletable tag removes it from the list, redraws, then passes the
 * listener the index the tag had.
 */
package com.pelranix.comm.widget.tagView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.comm.widget.FlowTagLayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in wrapping rows; a deletable tag is removed when tapped, and the listener told.
 */
public class TagView extends FlowTagLayout {

    private final List<Tag> mTags = new ArrayList<>();
    private OnTagDeleteListener mDeleteListener;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(Tag tag) {
        mTags.add(tag);
        drawTags();
    }

    /**
     * Returns the live list. Changes made through it are drawn only at the next addTag,
     * removeAllTags or delete.
     */
    public List<Tag> getTags() {
        return mTags;
    }

    public void removeAllTags() {
        mTags.clear();
        drawTags();
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        mDeleteListener = listener;
    }

    private void drawTags() {
        // Every view is rebuilt from mTags, so views never drift from the list.
        removeAllViews();
        for (final Tag tag : mTags) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_item, this, false);
            ((TextView) view.findViewById(R.id.tv_tag_text)).setText(tag.text);
            view.findViewById(R.id.tv_tag_delete).setVisibility(tag.isDeletable ? VISIBLE : GONE);
            if (tag.isDeletable) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tag does not override equals, so this finds this exact object. A tag
                        // removed meanwhile gives -1 and the tap is ignored.
                        int position = mTags.indexOf(tag);
                        if (position < 0) {
                            return;
                        }
                        mTags.remove(position);
                        drawTags();
                        if (mDeleteListener != null) {
                            // Called after the redraw, with the index the tag had before removal.
                            mDeleteListener.onTagDeleted(position, tag);
                        }
                    }
                });
            }
            addView(view);
        }
    }
}
