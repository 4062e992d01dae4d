/*
 * Writes info-level messages to the platform log, under a fixed tag or a given one.
 */
package com.pelranix.comm.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public class TLog {

    public static final String LOG_TAG = "pelranix";

    public static void log(String log) {
        // String.valueOf turns a null message into the text null.
        Log.i(LOG_TAG, String.valueOf(log));
    }

    public static void log(String tag, String log) {
        Log.i(tag, String.valueOf(log));
    }
}
