/*
 * Wraps android.util.Log with one static method per level (i, v, d, w, e). Each forwards its tag
 * and message only when LOG_ENABLE is set, and since that constant is true, every call reaches
 * Log.
 */
package com.zaltanex.app.pushJiguang;

import android.util.Log;

/**
 * 日志打印
 *
 */
public class Logger {

    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String msg) {
        if (LOG_ENABLE == true) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE == true) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE == true) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE == true) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {

        if (LOG_ENABLE == true) {
            Log.e(tag, msg);
        }
    }

}
