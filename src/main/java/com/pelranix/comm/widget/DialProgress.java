/*
 * Draws a circular gauge: a grey 270-degree track, a coloured arc over the same track in
 * proportion to value over maximum, the value as centred text and a hint line under it. The
 * setters store the value and call invalidate, so onDraw repaints from the fields.
 */
package com.pelranix.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelranix.R;

/**
 * A dial: an arc filled in the share of value to the maximum, the value in the middle and a hint
 * (such as pass or fail) below it.
 */
public class DialProgress extends View {

    /**
     * Angles run clockwise from three o'clock, so the arc starts at the lower left and ends at the
     * lower right, leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    private float mMaxValue = 100;
    private float mValue;
    private String mHint = "";
    private final Paint mArcBg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DialProgress(Context context) {
        this(context, null);
    }

    public DialProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = getResources().getDimension(R.dimen.dial_stroke_width);
        mArcBg.setStyle(Paint.Style.STROKE);
        mArcBg.setStrokeWidth(stroke);
        mArcBg.setStrokeCap(Paint.Cap.ROUND);
        mArcBg.setColor(getResources().getColor(R.color.progress_unreached));
        // The filled arc copies the track's stroke width, style and round cap, then takes its own
        // colour.
        mArc.set(mArcBg);
        mArc.setColor(getResources().getColor(R.color.progress_reached));
        mValuePaint.setColor(getResources().getColor(R.color.progress_reached));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(getResources().getDimension(R.dimen.dial_value_size));
        mHintPaint.setColor(getResources().getColor(R.color.empty_layout_text));
        mHintPaint.setTextAlign(Paint.Align.CENTER);
        mHintPaint.setTextSize(getResources().getDimension(R.dimen.progress_text_size));
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    public void setHint(String hint) {
        mHint = hint == null ? "" : hint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mArc.getStrokeWidth();
        // The square is shrunk by one stroke width so the half stroke on each side stays inside
        // the view. For a 200 by 240 view with a 20 px stroke, size is 180, left 10 and top 30.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        // The ratio is clamped to 0..1, and a maximum of 0 or less draws no fill. Value 45 of 100
        // sweeps 121.5 degrees; 150 of 100 sweeps the full 270.
        float ratio = mMaxValue > 0 ? Math.max(0, Math.min(mValue / mMaxValue, 1)) : 0;
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mArcBg);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * ratio, false, mArc);
        // Whole numbers lose the decimal: 45.0 shows as 45, 45.5 as 45.5.
        String value = mValue == (int) mValue ? String.valueOf((int) mValue) : String.valueOf(mValue);
        canvas.drawText(value, getWidth() / 2f, getHeight() / 2f, mValuePaint);
        // The hint's baseline sits one value text size below the value's baseline at the centre.
        canvas.drawText(mHint, getWidth() / 2f, getHeight() / 2f + mValuePaint.getTextSize(), mHintPaint);
    }
}
