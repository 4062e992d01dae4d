/*
 * ListView that asks to be measured at the height of all its rows instead of scrolling, for use
 * inside another scrolling container.
 */
package com.pelranix.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView嵌套ListView 的解决方法,重写onMeasure()
 */
public class SuperviseListView extends ListView {

    public SuperviseListView(Context context) {
        super(context);
    }

    public SuperviseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperviseListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 0x1fffffff is the largest size a MeasureSpec can carry, so with AT_MOST the list sizes
        // itself to its full content.
        int expandSpec = MeasureSpec.makeMeasureSpec(0x1fffffff,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);// 重点在这一句，原方法两个参数，这里我们动态设置。
    }

}
