/*
 * Forces one fixed duration on every scroll this Scroller starts, whatever duration the caller
 * passes.
 */
package com.pelranix.ui.exma.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that ExamViewPager puts in place of ViewPager's own: every scroll takes mDuration ms.
 */
public class FixedViewPagerSpeedScroller extends Scroller {
    /**
     * Milliseconds per scroll; changed only through setmDuration.
     */
    private int mDuration = 300;

    public FixedViewPagerSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded: a pager asking for 600 ms still scrolls in 300 ms by
        // default.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setmDuration(int duration) {
        mDuration = duration;
    }
}
