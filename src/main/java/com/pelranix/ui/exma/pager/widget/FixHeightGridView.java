/*
 * Grid view whose measured height covers all of its rows. The incoming height constraint is
 * replaced with a very large AT_MOST bound, so the grid sizes itself to its full content.
 */
package com.pelranix.ui.exma.pager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FixHeightGridView extends GridView {

    public FixHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHeightGridView(Context context) {
        super(context);
    }

    public FixHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int expandSpec) {

        // MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec has for size, because its
        // top two bits hold the mode.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
