/*
 * Places children left to right and starts a new row when the next one would pass the width
 * available inside the padding. With a ListAdapter it rebuilds one child per entry whenever the
 * data changes. In check mode 0 taps go to the click listener. Mode 1 keeps at most one selected
 * position and mode 2 keeps any number; both report the full list of selected positions after each
 * tap.
 */
package com.pelranix.comm.widget.FlowTagLayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right in rows that wrap. With an adapter, each entry is one tag;
 * tags can be tapped, and in check mode 1 (single) or 2 (multiple) they are selected.
 */
public class FlowTagLayout extends ViewGroup {

    private static final int FLOW_TAG_CHECKED_NONE = 0;
    private static final int FLOW_TAG_CHECKED_SINGLE = 1;
    private static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    /**
     * Rebuilds all tags whenever the adapter reports a change; this also clears the current
     * selection.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };
    private int mCheckedMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Adapter positions, which match child indexes because reloadData adds one child per entry in
     * order.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width puts every child on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when the row already has content, so a child wider than the space
            // still gets a row to itself. With 300 px inside the padding and tags of 120 px each,
            // two fit (240) and the third starts a new row.
            if (bounded && lineWidth + w > maxWidth - getPaddingLeft() - getPaddingRight() && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is never closed inside the loop, so it is added here, along with the
        // padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x starts at the left padding, so comparing it to the right edge minus the right padding
        // matches the width that onMeasure allowed.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, so children land in the rows that were measured.
            if (x + w > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * These overrides give each child MarginLayoutParams, which the margin casts in onMeasure and
     * onLayout rely on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Takes effect at the next reloadData; selection already made is not reapplied until then.
     */
    public void setTagCheckedMode(int mode) {
        mCheckedMode = mode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The observer moves from the old adapter to the new one, so the old adapter no longer
     * triggers reloads.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    private void reloadData() {
        // Selection is reset along with the views, since positions may now point at different
        // entries.
        removeAllViews();
        mSelected.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View view = mAdapter.getView(i, null, this);
            // Initial selection applies only in a check mode and only if the adapter says which
            // positions start selected. In mode 1 only the first such position is taken; in mode 2
            // all are.
            if (mCheckedMode != FLOW_TAG_CHECKED_NONE && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)
                    && (mCheckedMode == FLOW_TAG_CHECKED_MULTI || mSelected.isEmpty())) {
                mSelected.add(i);
                view.setSelected(true);
            }
            addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(view, position);
                }
            });
        }
    }

    private void onTagTapped(View view, int position) {
        if (mCheckedMode == FLOW_TAG_CHECKED_NONE) {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onItemClick(this, view, position);
            }
            return;
        }
        // Boxing makes remove take the value out of the list instead of treating it as an index.
        Integer pos = position;
        if (mSelected.contains(pos)) {
            mSelected.remove(pos);
            view.setSelected(false);
        } else {
            if (mCheckedMode == FLOW_TAG_CHECKED_SINGLE) {
                // In mode 1 the previously selected child is cleared before the new position is
                // added, so one at most stays selected.
                for (Integer old : mSelected) {
                    getChildAt(old).setSelected(false);
                }
                mSelected.clear();
            }
            mSelected.add(pos);
            view.setSelected(true);
        }
        if (mOnTagSelectListener != null) {
            // The listener gets a copy, so later taps do not change a list it has kept.
            mOnTagSelectListener.onItemSelect(this, new ArrayList<>(mSelected));
        }
    }
}
