/*
 * GridView that lays out the full height of all its rows instead of scrolling itself, so it can
 * sit inside a scrolling parent.
 */
package com.pelranix.ui.exma.pager;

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
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits the measure spec's size bits, and AT_MOST
        // lets the grid take as much height as its content needs.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
