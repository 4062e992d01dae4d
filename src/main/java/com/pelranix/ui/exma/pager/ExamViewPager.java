/*
 * ViewPager that, at construction, swaps its internal scroller for a FixedViewPagerSpeedScroller
 * built with a linear-out-slow-in interpolator and given 300 as its duration, changing how page
 * changes animate.
 */
package com.pelranix.ui.exma.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class ExamViewPager extends ViewPager {

    public ExamViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExamViewPager(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        try {
            // The field is reached by reflection on the support ViewPager class; if the lookup or
            // assignment throws, the stack trace is printed and the default scroller stays in
            // place.
            Class className = Class.forName("android.support.v4.view.ViewPager");
            Field field = className.getDeclaredField("mScroller");
            FixedViewPagerSpeedScroller scroller = new FixedViewPagerSpeedScroller(getContext(),
                    new LinearOutSlowInInterpolator());
            scroller.setmDuration(300);
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
