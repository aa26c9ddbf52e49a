/*
 * Writes info, debug and error lines under the fixed tag zaltanex, or an error under a tag the
 * caller gives. String.valueOf turns a null message into the text "null".
 */
package com.zaltanex.app.utils;

import android.util.Log;

/**
 * Log lines under one tag.
 */
public class LogUtil {

    private static final String TAG = "zaltanex";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
