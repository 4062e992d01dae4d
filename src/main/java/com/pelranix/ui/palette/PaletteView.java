/*
 * Records a finger's strokes in one Path and draws them in black on white; the pad can be cleared,
 * asked whether anything was drawn, and rendered into a bitmap. All strokes share one path, so
 * clear wipes them all at once.
 */
package com.pelranix.ui.palette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A white pad that draws the strokes of a finger in black.
 */
public class PaletteView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * True until a finger moves; a tap with no movement leaves the pad empty.
     */
    private boolean mEmpty = true;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Six density-independent pixels: on a density of 2 the stroke is 12 px wide.
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                // Returning true on the press is what keeps the following move events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move adds a straight segment from the previous point, so a stroke is a
                // chain of short lines.
                mPath.lineTo(event.getX(), event.getY());
                mEmpty = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
    }

    void clear() {
        mPath.reset();
        mEmpty = true;
        invalidate();
    }

    boolean isEmpty() {
        return mEmpty;
    }

    Bitmap getBitmap() {
        // Width and height are raised to at least 1 because a zero-sized bitmap cannot be created,
        // as before layout; drawing the whole view paints the white background as well.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
