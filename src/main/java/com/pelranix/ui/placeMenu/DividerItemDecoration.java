/*
 * Draws a divider drawable between the items of a RecyclerView laid out by a LinearLayoutManager.
 * The constructor reads the divider from the theme's android listDivider attribute. The
 * orientation set then decides two things that must agree: the space getItemOffsets reserves after
 * each item, and which draw routine onDraw runs. A vertical list gets a strip below each child,
 * and a horizontal list gets a strip to the right of each child.
 */
package com.pelranix.ui.placeMenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These reuse the LinearLayoutManager orientation values, so the same int passed to the layout
     * manager can be passed here.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    /**
     * Single-entry attribute array; the constructor reads its index 0 to get the themed divider
     * drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private int mOrientation;
    private Drawable mDivider;

    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray is recycled right after the drawable is read, so only the Drawable itself
        // is kept in mDivider.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Any value other than the two constants is rejected, so onDraw and getItemOffsets only
        // ever branch between vertical and horizontal.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the full width inside the parent's left and right padding, whatever
        // the child's own width.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView recyclerView = new RecyclerView(parent.getContext());
            //获取每一个itemView的LayoutParams
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //计算下边的位置
            final int top = child.getBottom() + params.bottomMargin;

            // The strip's height is the drawable's intrinsic height, the same amount
            // getItemOffsets reserves below each item, so the divider fills that gap. For example,
            // child bottom 200, bottomMargin 4 and intrinsic height 2 give bounds from 204 to 206.
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            //绘制
            mDivider.draw(c);
        }

    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The horizontal divider spans the parent's height inside the top and bottom padding and
        // starts just past each child's right margin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The returned insets are added around each item, so this must match the strip size onDraw
        // paints, or dividers overlap items or leave gaps.
        if (mOrientation == VERTICAL_LIST) {
            //下面预留一个drawable的位置
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            //右边预留一个drawable的位置
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
