// Stand-in for com.cb.ratingbar.CBRatingBar (not served): a row of stars filled up to the given
// progress, in stars (2.5 fills two and a half). The number of stars is the layout's
// android:numStars, 10 when not given.
package com.cb.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CBRatingBar extends View {
    private static final int FILLED = Color.rgb(255, 179, 0);
    private static final int EMPTY = Color.rgb(220, 220, 220);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starCount;
    private float starProgress;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.numStars});
        starCount = Math.max(1, a.getInt(0, 10));
        a.recycle();
    }

    public void setStarProgress(float progress) {
        starProgress = Math.max(0, Math.min(starCount, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * starCount + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) starCount,
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (cell <= 0) {
            return;
        }
        float outer = cell * 0.45f;
        float inner = outer * 0.4f;
        float cy = getPaddingTop() + cell / 2;
        for (int i = 0; i < starCount; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.toRadians(-90 + p * 36);
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) Math.cos(angle) * r;
                float y = cy + (float) Math.sin(angle) * r;
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            float filled = Math.max(0, Math.min(1, starProgress - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(cx - outer, cy - outer, cx - outer + 2 * outer * filled, cy + outer);
                paint.setColor(FILLED);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
