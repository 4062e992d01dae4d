/*
 * Draws a divider from the theme's list divider drawable between the items of a RecyclerView, and
 * reserves space for it. The constructor reads the drawable and checks the orientation.
 * getItemOffsets then adds the drawable's size after each item, and onDraw paints the drawable
 * into that gap: below each child for vertical lists, or to its right for horizontal ones. The
 * orientation is the only setting shared by these paths, and it decides both the offset and the
 * drawing routine.
 */
package com.pelranix.ui.supervisionMenu.thirdSupervisionMenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * <p/>
 * 功能简介: 分化线的绘制
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * Holds a single attribute, so obtainStyledAttributes returns the themed listDivider at index
     * 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};


    /**
     * Read once in the constructor and reused for every child; its intrinsic size sets the width
     * of the gap.
     */
    private Drawable mDivider;
    // 方向
    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        // 取主题中的 listDivider
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray is recycled right after the drawable is taken from it, since nothing else
        // is read.
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants pass; anything else throws, so mOrientation
        // always holds one of them.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    // 绘制 item的分割线位置
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Picks the routine that matches the gap getItemOffsets reserved for the same orientation.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    // 定义垂直轴分割线的绘制方法
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the parent's width minus its left and right padding, so it lines up
        // with padded children.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView v = new RecyclerView(parent.getContext());

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Each divider starts just under the child's bottom margin and is as tall as the
            // drawable. For example, a child bottom of 200, a bottom margin of 8 and an intrinsic
            // height of 2 give a top of 208 and a bottom of 210.
            final int top = child.getBottom() + params.bottomMargin;

            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    // 定义水平轴分割线的绘制方法
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Mirrors drawVertical: the divider spans the padded height and sits to the right of each
        // child, past its right margin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right =
                    left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    // 设置分割线的尺寸
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Only the bottom edge (vertical) or the right edge (horizontal) is offset, so every item,
        // the last included, is followed by a divider-sized gap.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

}
