package com.pelranix.comm.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /** The time a document step took, as the flow step list shows it. */
    @Test
    public void betweenInSecondsIsSplitIntoLargestUnits() throws Exception {
        assertEquals("01时01分05秒", DateUtils.getBetween("2020-01-01 08:00:00", "2020-01-01 09:01:05",
                "yyyy-MM-dd HH:mm:ss", DateUtils.SECOND_RETURN));
        assertEquals("01天01时01分01秒", DateUtils.format(90061));
        assertEquals("05秒", DateUtils.format(5));
    }

    /** A span counted in whole days, hours or minutes keeps its unit and drops the smaller ones. */
    @Test
    public void betweenInLargerUnitsKeepsTheUnit() throws Exception {
        assertEquals("02天00时00分00秒", DateUtils.getBetween("2020-01-01 08:00:00", "2020-01-03 09:01:05",
                "yyyy-MM-dd HH:mm:ss", DateUtils.DAY_RETURN));
        assertEquals("01时00分00秒", DateUtils.getBetween("2020-01-01 08:00:00", "2020-01-01 09:01:05",
                "yyyy-MM-dd HH:mm:ss", DateUtils.HOUR_RETURN));
        assertEquals("01分00秒", DateUtils.getBetween("2020-01-01 08:00:00", "2020-01-01 08:01:05",
                "yyyy-MM-dd HH:mm:ss", DateUtils.MINUTE_RETURN));
    }
}
