/*
 * Draws a horizontal bar split at the progress point, with the whole percentage written in the gap
 * between the reached part and the unreached part. The setters keep the maximum positive and the
 * progress within 0..max, then repaint.
 */
package com.pelranix.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelranix.R;

/**
 * A horizontal progress bar with the percentage written at the end of the reached part.
 */
public class NumberProgressBar extends View {

    private int mMax = 100;
    private int mProgress;
    private final Paint mReached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReached.setColor(getResources().getColor(R.color.progress_reached));
        mUnreached.setColor(getResources().getColor(R.color.progress_unreached));
        mText.setColor(getResources().getColor(R.color.progress_reached));
        mText.setTextSize(getResources().getDimension(R.dimen.progress_text_size));
    }

    public void setMax(int max) {
        // A maximum of 0 or less is ignored, so mMax stays positive and the division in onDraw
        // cannot be by zero.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Out-of-range progress is clamped: -5 becomes 0 and 150 with maximum 100 becomes 100.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is one and a half text heights plus padding; the width always takes the full
        // size offered.
        int height = (int) (mText.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division rounds down: progress 1 of 3 shows 33%.
        String text = (mProgress * 100 / mMax) + "%";
        float textWidth = mText.measureText(text);
        float gap = mText.getTextSize() / 3;
        // The bar's drawn length leaves room for the label and a gap of a third of the text size
        // on each side.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
        float centerY = getHeight() / 2f;
        float barHeight = mText.getTextSize() / 4;
        // Progress 50 of 100 on a 300 px bar ends the reached part 150 px right of the left
        // padding.
        float reachedEnd = getPaddingLeft() + width * mProgress / mMax;
        canvas.drawRect(getPaddingLeft(), centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, mReached);
        // Subtracting half of ascent plus descent centres the text vertically on the bar.
        canvas.drawText(text, reachedEnd + gap, centerY - (mText.descent() + mText.ascent()) / 2, mText);
        // The unreached part starts after the label and its two gaps and runs to the right
        // padding.
        float unreachedStart = reachedEnd + textWidth + 2 * gap;
        canvas.drawRect(unreachedStart, centerY - barHeight / 2, getWidth() - getPaddingRight(), centerY + barHeight / 2, mUnreached);
    }
}
