/*
 * Date helpers built on SimpleDateFormat and Calendar. They parse and reformat date strings,
 * measure the gap between two dates, turn a count of seconds into a day/hour/minute/second string,
 * count whole years since a date, and fill an EditText from a date picker dialog. getBetween
 * parses both strings with one pattern. It then either subtracts calendar fields (for years and
 * months) or divides the millisecond gap, and passes the result to format as a count of seconds.
 * The int constants choose getBetween's unit, and the String constants are patterns callers can
 * pass as dateFormat.
 */
package com.pelranix.comm.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Values 0 to 5 select the unit for getBetween's timeType.
     */
    public final static int YEAR_RETURN = 0;

    public final static int MONTH_RETURN = 1;

    public final static int DAY_RETURN = 2;

    public final static int HOUR_RETURN = 3;

    public final static int MINUTE_RETURN = 4;

    public final static int SECOND_RETURN = 5;

    public static final String YYYY = "yyyy";

    public static final String YYYYMM = "yyyy-MM";

    public static final String YYYYMMDD = "yyyy-MM-dd";

    public static final String YYYYMMDDHH = "yyyy-MM-dd HH";

    public static final String YYYYMMDDHHMM = "yyyy-MM-dd HH:mm";

    public static final String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";


    /**
     * 获取两个日期之间的时间间隔
     *
     * @param start      开始时间
     * @param end        结束时间
     * @param dateFormat 时间格式，如yyyy-MM-dd:HH-mm-ss
     * @param timeType   时间计算的最小单位，使用本类对应常量
     * @return 对应数值格式化字符串
     */
    public static String getBetween(String start, String end,
                                    String dateFormat, int timeType) throws ParseException {

        String result = "";
        // Both strings must match dateFormat; if the start of a string does not match, parse
        // throws ParseException out of getBetween.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date startDate = sdf.parse(start);
        Date endDate = sdf.parse(end);

        Calendar topCalendar = Calendar.getInstance();
        Calendar bottomCalendar = Calendar.getInstance();
        topCalendar.setTime(startDate);
        bottomCalendar.setTime(endDate);
        // A timeType outside 0 to 5 matches no case, so the empty result is returned.
        switch (timeType) {
            case YEAR_RETURN:
                // Only the year fields are compared, so the last day of one year to the first day
                // of the next counts as 1. That count goes to format, which reads it as seconds,
                // so 1 becomes "01秒".
                result = format(getByField(topCalendar, bottomCalendar, Calendar.YEAR));
                break;
            case MONTH_RETURN:
                // Months are the year difference times 12 plus the month-field difference, which
                // may be negative: from a November (field 10) to the following February (field 1)
                // gives 1*12 + (1 - 10) = 3.
                result = format(getByField(topCalendar, bottomCalendar, Calendar.YEAR) * 12
                        + getByField(topCalendar, bottomCalendar, Calendar.MONTH));
                break;
            case DAY_RETURN:
                // Millisecond gaps across a daylight-saving change are not whole days, and integer
                // division truncates; format takes seconds, so whole days go back to seconds.
                result = format(getTime(startDate, endDate) / (1000 * 60 * 60 * 24) * (60 * 60 * 24));
                break;
            case HOUR_RETURN:
                // Dividing by milliseconds per hour cuts the gap to whole hours before turning it
                // back into seconds. For example, a 5,400,000 ms gap gives 1 hour, then 3600
                // seconds, then "01时00分00秒".
                result = format(getTime(startDate, endDate) / (1000 * 60 * 60) * (60 * 60));
                break;
            case MINUTE_RETURN:
                result = format(getTime(startDate, endDate) / (1000 * 60) * 60);
                break;
            case SECOND_RETURN:
                // Keeps full second precision; the millisecond remainder is dropped by integer
                // division.
                result = format(getTime(startDate, endDate) / 1000);
                break;

        }

        return result;
    }

    /**
     * 获取两个日期之间的某一个字段的值
     *
     * @param begin 第一个日期
     * @param end   第二个日期
     * @param field 获取的字段
     * @return 两个日期之间该字段的差值
     */
    private static long getByField(Calendar begin, Calendar end, int field) {
        // Subtracts the raw field values without borrowing from larger fields, so the result can
        // be negative even when end is later.
        return (end.get(field) - begin.get(field));
    }

    /**
     * 获取两个日期之间相差的毫秒数
     *
     * @param begin 第一个日期
     * @param end   第二个日期
     * @return 毫秒数
     */
    private static long getTime(Date begin, Date end) {
        // Difference in epoch milliseconds; it is positive when end is later than begin.
        return end.getTime() - begin.getTime();
    }


    /**
     * @param time 数值 (按秒拆分)
     * @return 返回值类似 “x天x时x分x秒"
     */
    public static String format(long time) {

        String day, hour, minute, second, millisecond;

        long diff;

        // Holds days, hours, minutes and seconds, filled in that order by taking each unit out of
        // what remains.
        long[] diffTimes = new long[4];

        diff = time;

        for (int i = 0; i < diffTimes.length; i++) {

            long unitTime = 0;

            switch (i) {

                case 0:
                    unitTime = 3600 * 24;
                    break;

                case 1:
                    unitTime = 3600;
                    break;

                case 2:
                    unitTime = 60;
                    break;

                case 3:
                    unitTime = 1;
                    break;

            }

            // Integer division takes the whole units, and the next line keeps only the remainder
            // for the next smaller unit. For example, 90061 gives 1 day, 1 hour, 1 minute and 1
            // second, so the result is "01天01时01分01秒".
            diffTimes[i] = diff / unitTime;

            diff = diff - (diffTimes[i] * unitTime);

        }

        // Values below 10 get a leading zero, so each part has at least two digits; days can run
        // past two digits.
        day = diffTimes[0] < 10 ? "0" + String.valueOf(diffTimes[0]) : String.valueOf(diffTimes[0]);

        hour = diffTimes[1] < 10 ? "0" + String.valueOf(diffTimes[1]) : String.valueOf(diffTimes[1]);

        minute = diffTimes[2] < 10 ? "0" + String.valueOf(diffTimes[2]) : String.valueOf(diffTimes[2]);

        second = diffTimes[3] < 10 ? "0" + String.valueOf(diffTimes[3]) : String.valueOf(diffTimes[3]);

        millisecond = diff < 10 ? "0" + String.valueOf(diff) : String.valueOf(diff);

        // The largest nonzero unit decides where the string starts, and smaller units are printed
        // even when they are zero. For example, 3605 becomes "01时00分05秒".
        if (Integer.parseInt(day) > 0) {

            return day + "天" + hour + "时" + minute + "分" + second + "秒";

        } else if (Integer.parseInt(hour) > 0) {

            return hour + "时" + minute + "分" + second + "秒";

        } else if (Integer.parseInt(minute) > 0) {

            return minute + "分" + second + "秒";

        } else {

            // Any value under a minute ends here; 0 gives "00秒".
            return second + "秒";

        }

    }

    /**
     * Opens a date picker set to the current date. When a date is chosen, it writes that date into
     * editText as year-month-day, without zero padding.
     */
    public static void showTime(Context context, final EditText editText) {

        Calendar c = Calendar.getInstance();

        new DatePickerDialog(context,

                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,

                                          int monthOfYear, int dayOfMonth) {

                        // The picker's month is zero-based, so 1 is added: a monthOfYear of 2 with
                        // day 5 is written as the year followed by "-3-5".
                        editText.setText("" + year + "-" + (monthOfYear + 1)

                                + "-" + dayOfMonth);

                    }

                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c

                .get(Calendar.DAY_OF_MONTH)).show();

    }


    /**
     * 转换字符串到日期
     *
     * @param dateString string
     * @param dateFormat 时间格式，如yyyy-MM-dd:HH-mm-ss
     * @return 解析得到的日期
     * @throws ParseException
     */
    public static Date parse(String dateString, String dateFormat) throws ParseException {
        // A new SimpleDateFormat is built on each call with the default locale. A string whose
        // start does not match the pattern throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.parse(dateString);
    }


    /**
     * 求出工作年限（精确到年）
     *
     * @param birthDay
     * @return
     * @throws Exception
     */
    public static int getWorkYearNum(Date birthDay) throws Exception {
        // Today's year, month and day are read first, and then the same Calendar is reused for
        // birthDay. This order matters because setTime overwrites the current time.
        Calendar cal = Calendar.getInstance();
        // A birthDay later than now is rejected with IllegalArgumentException.
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Starts from the year difference and takes off one if the current month and day have not
        // yet reached birthDay's. For example, birthDay on month 5 day 20 with today on month 5
        // day 10 gives yearNow - yearBirth - 1.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }


    public static String getCurDate() {
        // A fixed locale keeps the output independent of the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = format.format(new Date());
        return time;
    }
    public static String getCurDate2Day() {
        // The pattern gives a four-digit year, a hyphen, and then month and day run together with
        // no separator between them.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MMdd", Locale.CHINA);
        String time = format.format(new Date());
        return time;
    }

    public static String getSysYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * 转换字符串到字符串
     *
     * @param dateStr  :字符串
     * @param fromForm :之前的格式
     * @param toForm   :之后的格式
     */
    public static String convertString(String dateStr, String fromForm,
                                       String toForm) {
        String endStr = "";
        // Any failure, such as a bad pattern or a string that does not parse, is printed and
        // leaves endStr empty instead of throwing.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(toForm);
            Date date = parse(dateStr, fromForm);
            endStr = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endStr;
    }

}
