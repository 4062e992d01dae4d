package com.pelranix.ui.exma.pager;

/**
 * Tells a deliberate answer apart from a rapid run of taps: true when at least MIN_DELAY ms have
 * passed since the previous call.
 */
public class FastClickUtil {
    private static final int MIN_DELAY = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Every call restarts the window. Taps at 0, 300 and 600 ms give true, false, false. The
        // clock is static and shared by all callers.
        boolean passed = now - lastClickTime >= MIN_DELAY;
        lastClickTime = now;
        return passed;
    }
}
