// Stand-in for cn.carbs.android.segmentcontrolview.library.SegmentControlView (not served): a row
// of segments of which one is selected. The texts come from the layout's android:entries (a
// string array), else from the titles of the linked ViewPager's pages (numbered when untitled).
package cn.carbs.android.segmentcontrolview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class SegmentControlView extends View {
    private static final int COLOR = Color.rgb(30, 136, 229);

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private CharSequence[] entries;
    private ViewPager viewPager;
    private int selectedIndex;
    private OnSegmentChangedListener listener;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        entries = a.getTextArray(0);
        a.recycle();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        invalidate();
    }

    /** Follows the pager's page; the pager follows the segments through the listener. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedIndex(position);
            }
        });
        setSelectedIndex(pager.getCurrentItem());
    }

    private CharSequence[] texts() {
        if (entries != null || viewPager == null || viewPager.getAdapter() == null) {
            return entries == null ? new CharSequence[0] : entries;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title != null ? title : String.valueOf(i + 1);
        }
        return titles;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (36 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = texts().length;
        if (n == 0 || !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
            int index = (int) ((event.getX() - getPaddingLeft()) / width);
            index = Math.max(0, Math.min(n - 1, index));
            if (index != selectedIndex) {
                setSelectedIndex(index);
                if (listener != null) {
                    listener.onSegmentChanged(index);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence[] texts = texts();
        int n = texts.length;
        if (n == 0) {
            return;
        }
        float stroke = density;
        float left = getPaddingLeft() + stroke;
        float top = getPaddingTop() + stroke;
        float right = getWidth() - getPaddingRight() - stroke;
        float bottom = getHeight() - getPaddingBottom() - stroke;
        float width = (right - left) / n;
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < n; i++) {
            rect.set(left + i * width, top, left + (i + 1) * width, bottom);
            paint.setStyle(i == selectedIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(COLOR);
            canvas.drawRect(rect, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == selectedIndex ? Color.WHITE : COLOR);
            canvas.drawText(texts[i].toString(), rect.centerX(), rect.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
