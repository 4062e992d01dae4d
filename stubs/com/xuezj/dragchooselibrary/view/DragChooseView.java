// Stand-in for com.xuezj.dragchooselibrary.view.DragChooseView (not served): a track with one stop
// a text and a knob that the user drags or taps to a stop; letting go chooses the nearest stop.
package com.xuezj.dragchooselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DragChooseView extends View {
    private static final int COLOR = Color.rgb(30, 136, 229);

    public interface OnChooseItemListener {
        void chooseItem(int position, String content);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final List<OnChooseItemListener> listeners = new ArrayList<>();
    private String[] texts = new String[0];
    private int selectedItem;
    /** The knob's x while it is dragged, else NaN. */
    private float dragX = Float.NaN;

    public DragChooseView(Context context) {
        this(context, null);
    }

    public DragChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextData(String... texts) {
        this.texts = texts == null ? new String[0] : texts;
        invalidate();
    }

    /** Moves the knob to a stop without telling the listeners. */
    public void setSelectItem(int position) {
        selectedItem = position;
        invalidate();
    }

    public void addOnChooseItemListener(OnChooseItemListener listener) {
        listeners.add(listener);
    }

    private float stopX(int index) {
        float left = getPaddingLeft() + 16 * density;
        float right = getWidth() - getPaddingRight() - 16 * density;
        return texts.length < 2 ? (left + right) / 2 : left + (right - left) * index / (texts.length - 1);
    }

    private int nearestStop(float x) {
        int nearest = 0;
        for (int i = 1; i < texts.length; i++) {
            if (Math.abs(stopX(i) - x) < Math.abs(stopX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * density + paint.getFontSpacing()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (texts.length == 0 || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragX = Math.max(stopX(0), Math.min(stopX(texts.length - 1), event.getX()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragX = Float.NaN;
                selectedItem = nearestStop(event.getX());
                invalidate();
                performClick();
                for (OnChooseItemListener listener : listeners) {
                    listener.chooseItem(selectedItem, texts[selectedItem]);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragX = Float.NaN;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (texts.length == 0) {
            return;
        }
        float trackY = getPaddingTop() + 16 * density;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(stopX(0), trackY, stopX(texts.length - 1), trackY, paint);
        for (int i = 0; i < texts.length; i++) {
            float x = stopX(i);
            paint.setColor(i == selectedItem ? COLOR : Color.GRAY);
            canvas.drawCircle(x, trackY, 4 * density, paint);
            paint.setColor(i == selectedItem ? COLOR : Color.DKGRAY);
            paint.setFakeBoldText(i == selectedItem);
            canvas.drawText(texts[i], x, trackY + 24 * density + paint.getTextSize() / 2, paint);
            paint.setFakeBoldText(false);
        }
        float knobX = Float.isNaN(dragX) ? stopX(Math.max(0, Math.min(texts.length - 1, selectedItem))) : dragX;
        paint.setColor(COLOR);
        canvas.drawCircle(knobX, trackY, 10 * density, paint);
    }
}
