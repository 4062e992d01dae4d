// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (not served): a plain
// view that holds the data it is given and draws each slice as one arc, with an optional hole,
// slice labels and values, and a legend. No touch rotation or highlighting.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private final float[] extraOffsets = new float[4];
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    /** The share of each slice drawn so far, 0 to 1, while animateY runs. */
    private float phase = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Values are written as their share of the sum, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /**
     * This stub never draws the description, unlike MPAndroidChart, which draws its text in a
     * corner of the chart unless it is disabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Touch rotation is not part of this stand-in. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * This stub ignores the flag, so the pie never turns, unlike MPAndroidChart, which lets the
     * user rotate the pie by touch while this is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * This stub ignores the flag, unlike MPAndroidChart, which highlights the tapped slice while
     * this is enabled.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** This stand-in highlights no slices, so there is none to clear. */
    public void highlightValues(Object[] highlights) {
    }

    /** No center text is set by the callers, so there is none to draw. */
    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In sp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** Grows the slices from nothing to their full size. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing.interpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub draws nothing at all without data, unlike MPAndroidChart, which writes its
        // no-data text when no data is set.
        if (data == null || data.getYValueSum() <= 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float left = getPaddingLeft() + px(TypedValue.COMPLEX_UNIT_DIP, extraOffsets[0]);
        float top = getPaddingTop() + px(TypedValue.COMPLEX_UNIT_DIP, extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - px(TypedValue.COMPLEX_UNIT_DIP, extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - px(TypedValue.COMPLEX_UNIT_DIP, extraOffsets[3]);
        float labelSize = px(TypedValue.COMPLEX_UNIT_SP, entryLabelTextSize);
        float valueSize = px(TypedValue.COMPLEX_UNIT_SP, data.getValueTextSize());

        // Legend: one colour square and label a slice, beside the pie unless drawn inside it.
        paint.setTextSize(labelSize);
        float legendWidth = 0;
        for (PieEntry entry : entries) {
            legendWidth = Math.max(legendWidth, paint.measureText(String.valueOf(entry.getLabel())));
        }
        legendWidth += labelSize * 1.5f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean onRight = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        boolean atBottom = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        float lx = onRight ? right - (vertical ? legendWidth : legendWidth * entries.size()) : left;
        float ly = atBottom ? bottom - (vertical ? labelSize * 1.5f * entries.size() : labelSize * 1.5f) : top;
        for (int i = 0; i < entries.size(); i++) {
            float x = vertical ? lx : lx + i * legendWidth;
            float y = vertical ? ly + i * labelSize * 1.5f : ly;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + labelSize * 0.2f, x + labelSize, y + labelSize * 1.2f, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(entries.get(i).getLabel()), x + labelSize * 1.3f, y + labelSize, paint);
        }
        if (!legend.isDrawInsideEnabled()) {
            if (vertical && onRight) {
                right -= legendWidth;
            } else if (vertical) {
                left += legendWidth;
            } else if (atBottom) {
                bottom -= labelSize * 1.5f;
            } else {
                top += labelSize * 1.5f;
            }
        }

        // One arc a slice, sweeping clockwise from the rotation angle.
        float radius = Math.max(0, Math.min(right - left, bottom - top) / 2 - valueSize * 2);
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = data.getYValueSum();
        float gap = radius > 0 ? (float) Math.toDegrees(px(TypedValue.COMPLEX_UNIT_DIP, set.getSliceSpace()) / radius) : 0;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2, Math.max(0, sweep - gap), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // Labels in the ring of each slice, values inside it or just outside the pie.
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
        float valueRadius = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? radius + valueSize : labelRadius - labelSize;
        angle = rotationAngle;
        for (PieEntry entry : entries) {
            float sweep = entry.getValue() / sum * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            paint.setTextSize(labelSize);
            paint.setColor(entryLabelColor);
            canvas.drawText(String.valueOf(entry.getLabel()), cx + (float) Math.cos(mid) * labelRadius,
                    cy + (float) Math.sin(mid) * labelRadius, paint);
            float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
            paint.setTextSize(valueSize);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(text, cx + (float) Math.cos(mid) * valueRadius,
                    cy + (float) Math.sin(mid) * valueRadius + valueSize / 2, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
