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
        // 08:00:00 to 09:01:05 is 3665 s = 1 h 1 min 5 s. A zero day count is left out.
        assertEquals("01时01分05秒", DateUtils.getBetween("2020-01-01 08:00:00", "2020-01-01 09:01:05",
                "yyyy-MM-dd HH:mm:ss", DateUtils.SECOND_RETURN));
        // 90061 = 86400 + 3600 + 60 + 1. Every unit is two digits.
        assertEquals("01天01时01分01秒", DateUtils.format(90061));
        // Leading zero units are dropped.
        assertEquals("05秒", DateUtils.format(5));
    }
}
