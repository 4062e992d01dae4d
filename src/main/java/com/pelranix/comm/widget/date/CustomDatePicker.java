/*
 * Shows a dialog of five number pickers (year, month, day, hour, minute) that edit one shared
 * calendar, mSelected, always kept between mStart and mEnd. The constructor reads the range,
 * show() reads the opening time and builds the dialog, and each wheel change goes through
 * select(). select() sets one field, puts the time back inside the range, and calls
 * updatePickers(). updatePickers() narrows every picker to the values still allowed. Pressing OK
 * formats mSelected and passes it to the handler.
 */
package com.pelranix.comm.widget.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.pelranix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog that picks a date (and, when shown, hour and minute) between a start and an end time,
 * both in "yyyy-MM-dd HH:mm". The chosen time goes back to the handler in the same format.
 */
public class CustomDatePicker {

    /**
     * Called only from the OK button, with the time in FORMAT. Cancel calls nothing.
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context mContext;
    private final ResultHandler mHandler;
    /**
     * Both bounds start at "now", which is what the constructor keeps when its string cannot be
     * read.
     */
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    /**
     * Edited only by show and select, and read by updatePickers and getSelectedTime. Both writers
     * clamp it into [mStart, mEnd].
     */
    private final Calendar mSelected = Calendar.getInstance();
    /**
     * Read only when the dialog is built, so it must be set before show(). Hidden hour and minute
     * pickers are still ranged, and their values still appear in the result.
     */
    private boolean mShowTime = true;
    private boolean mLoop = true;

    /**
     * Rebuilt on every show(). select() tells the pickers apart by reference.
     */
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        mContext = context;
        mHandler = handler;
        mStart.setTime(parse(startDate, mStart));
        mEnd.setTime(parse(endDate, mEnd));
        // The fallback "now" carries seconds. Zeroing them stops a minute-precise selection from
        // comparing as before a start of, say, 10:30:45.
        clear(mStart);
        clear(mEnd);
    }

    private static Calendar clear(Calendar c) {
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm", or a bare "yyyy-MM-dd" (at 00:00); anything else gives fallback.
     */
    private static java.util.Date parse(String time, Calendar fallback) {
        // A null time skips parsing. Surrounding spaces are trimmed so they do not fail the parse.
        if (time != null) {
            String t = time.trim();
            try {
                // SimpleDateFormat is lenient by default and reads only a prefix. So "2020-02-30
                // 08:00" gives 2020-03-01 08:00, and trailing text such as seconds is ignored.
                return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(t);
            } catch (ParseException e) {
                try {
                    return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(t);
                } catch (ParseException ignored) {
                }
            }
        }
        return fallback.getTime();
    }

    public void showSpecificTime(boolean show) {
        mShowTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        mLoop = isLoop;
    }

    /**
     * Opens on the given time, kept inside the range; an empty or unreadable time opens on now.
     */
    public void show(String time) {
        // An unreadable or null time opens on the current minute.
        mSelected.setTime(parse(time, clear(Calendar.getInstance())));
        // For example, with a start of 2020-03-15 10:30, an opening time of 2020-01-01 becomes
        // 2020-03-15 10:30.
        if (mSelected.before(mStart)) {
            mSelected.setTime(mStart.getTime());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTime(mEnd.getTime());
        }
        clear(mSelected);
        createDialog().show();
    }

    private Dialog createDialog() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = mContext.getResources().getDimensionPixelSize(R.dimen.date_picker_padding);
        layout.setPadding(pad, pad, pad, pad);
        // All five pickers always exist, so select and updatePickers can use each one. The flag
        // only hides the time pickers.
        mYear = addPicker(layout, true);
        mMonth = addPicker(layout, true);
        mDay = addPicker(layout, true);
        mHour = addPicker(layout, mShowTime);
        mMinute = addPicker(layout, mShowTime);
        // Fills the ranges and values before the dialog is first drawn.
        updatePickers();
        return new AlertDialog.Builder(mContext)
                .setView(layout)
                .setNegativeButton(R.string.date_picker_cancel, null)
                .setPositiveButton(R.string.date_picker_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.handle(getSelectedTime());
                    }
                })
                .create();
    }

    private NumberPicker addPicker(LinearLayout layout, boolean visible) {
        NumberPicker picker = new NumberPicker(mContext);
        // Keeps the picker's text field from taking focus and raising the keyboard, so values
        // change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setVisibility(visible ? View.VISIBLE : View.GONE);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                select(p, newVal);
            }
        });
        // Zero width with weight 1 shares the row equally among visible pickers. GONE ones take no
        // space.
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Sets one field of the selected time, then keeps the whole time inside the range: a field
     * past the start's or the end's is moved back to it.
     */
    void select(NumberPicker picker, int value) {
        if (picker == mYear) {
            // The day is set to 1 before the year or month changes, so Calendar cannot roll over.
            // Without it, Jan 31 moved to February would land in March.
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(Calendar.YEAR, value);
        } else if (picker == mMonth) {
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(Calendar.MONTH, value - 1);
        } else if (picker == mDay) {
            mSelected.set(Calendar.DAY_OF_MONTH, value);
        } else if (picker == mHour) {
            mSelected.set(Calendar.HOUR_OF_DAY, value);
        } else if (picker == mMinute) {
            mSelected.set(Calendar.MINUTE, value);
        }
        if (picker == mYear || picker == mMonth) {
            // the day of month is set back after the month changed, clipped to the new month
            int day = Math.min(mDay.getValue(), mSelected.getActualMaximum(Calendar.DAY_OF_MONTH));
            mSelected.set(Calendar.DAY_OF_MONTH, day);
        }
        // For example, with a start of 2020-03-15 10:30, changing 2020-04-10 08:00 to month 3
        // gives 2020-03-10, which is before the start and becomes 2020-03-15 10:30.
        if (mSelected.before(mStart)) {
            mSelected.setTime(mStart.getTime());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTime(mEnd.getTime());
        }
        updatePickers();
    }

    private void updatePickers() {
        // The flags cascade: a field is bounded by the start or end only while every larger field
        // equals it.
        boolean startYear = mSelected.get(Calendar.YEAR) == mStart.get(Calendar.YEAR);
        boolean endYear = mSelected.get(Calendar.YEAR) == mEnd.get(Calendar.YEAR);
        boolean startMonth = startYear && mSelected.get(Calendar.MONTH) == mStart.get(Calendar.MONTH);
        boolean endMonth = endYear && mSelected.get(Calendar.MONTH) == mEnd.get(Calendar.MONTH);
        boolean startDay = startMonth && mSelected.get(Calendar.DAY_OF_MONTH) == mStart.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && mSelected.get(Calendar.DAY_OF_MONTH) == mEnd.get(Calendar.DAY_OF_MONTH);
        boolean startHour = startDay && mSelected.get(Calendar.HOUR_OF_DAY) == mStart.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && mSelected.get(Calendar.HOUR_OF_DAY) == mEnd.get(Calendar.HOUR_OF_DAY);
        // For example, with start 2020-03-15 10:30 and end 2021-06-01 00:00, a selection of
        // 2020-03-20 sets startMonth but not startDay. That gives months 3..12, days 15..31, hours
        // 0..23 and minutes 0..59.
        setRange(mYear, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), mSelected.get(Calendar.YEAR));
        setRange(mMonth, startYear ? mStart.get(Calendar.MONTH) + 1 : 1,
                endYear ? mEnd.get(Calendar.MONTH) + 1 : 12, mSelected.get(Calendar.MONTH) + 1);
        setRange(mDay, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH),
                mSelected.get(Calendar.DAY_OF_MONTH));
        setRange(mHour, startDay ? mStart.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? mEnd.get(Calendar.HOUR_OF_DAY) : 23, mSelected.get(Calendar.HOUR_OF_DAY));
        setRange(mMinute, startHour ? mStart.get(Calendar.MINUTE) : 0,
                endHour ? mEnd.get(Calendar.MINUTE) : 59, mSelected.get(Calendar.MINUTE));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Keeps the minimum from exceeding the maximum.
        picker.setMinValue(Math.min(min, max));
        picker.setMaxValue(max);
        // Set after the bounds so the value fits the new range.
        picker.setValue(value);
        picker.setWrapSelectorWheel(mLoop);
    }

    String getSelectedTime() {
        // The output uses the same format that show() and the constructor read, so a result can be
        // passed back in.
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(mSelected.getTime());
    }
}
