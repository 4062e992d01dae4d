// Stand-in for com.zhouyou.view.segmentedbar.SegmentedBarView (not served): a bar of equal coloured
// segments, the one that holds the value outlined and marked, with descriptions under them.
package com.zhouyou.view.segmentedbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SegmentedBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<Segment> segments = new ArrayList<>();
    private int valueSegment = -1;
    private boolean showDescriptionText;

    public SegmentedBarView(Context context) {
        this(context, null);
    }

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments == null ? new ArrayList<Segment>() : segments;
        requestLayout();
        invalidate();
    }

    /** The index of the segment that holds the value. */
    public void setValueSegment(int index) {
        valueSegment = index;
        invalidate();
    }

    public void setShowDescriptionText(boolean show) {
        showDescriptionText = show;
        requestLayout();
        invalidate();
    }

    private float barHeight() {
        return 20 * density;
    }

    private float textLine() {
        return paint.getFontSpacing() + 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + 8 * density + barHeight() + (showDescriptionText ? textLine() : 0)
                + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = segments.size();
        if (n == 0) {
            return;
        }
        float left = getPaddingLeft();
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float top = getPaddingTop() + 8 * density;
        float bottom = top + barHeight();
        for (int i = 0; i < n; i++) {
            Segment segment = segments.get(i);
            float x = left + i * width;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(segment.getColor());
            canvas.drawRect(x, top, x + width, bottom, paint);
            paint.setColor(Color.BLACK);
            if (segment.getText() != null && !segment.getText().isEmpty()) {
                canvas.drawText(segment.getText(), x + width / 2, (top + bottom) / 2 - (paint.ascent() + paint.descent()) / 2, paint);
            }
            if (showDescriptionText && segment.getDescriptionText() != null) {
                paint.setFakeBoldText(i == valueSegment);
                canvas.drawText(segment.getDescriptionText(), x + width / 2, bottom + textLine() - 4 * density, paint);
                paint.setFakeBoldText(false);
            }
            if (i == valueSegment) {
                // The value's segment: a dark outline and a pointer above it.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(Color.DKGRAY);
                canvas.drawRect(x + density, top + density, x + width - density, bottom - density, paint);
                paint.setStyle(Paint.Style.FILL);
                float cx = x + width / 2;
                Path pointer = new Path();
                pointer.moveTo(cx - 6 * density, top - 8 * density);
                pointer.lineTo(cx + 6 * density, top - 8 * density);
                pointer.lineTo(cx, top);
                pointer.close();
                canvas.drawPath(pointer, paint);
            }
        }
    }
}
