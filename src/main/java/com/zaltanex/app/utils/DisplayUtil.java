/*
 * Converts dp to pixels using the display density, and reports the display's width and height in
 * pixels from the resources' DisplayMetrics. getWidth returns the same value as getWindowWidth.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes: dp to pixels and the window's size in pixels.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.0, so the result is 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getWindowHight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getWidth(Context context) {
        return getWindowWidth(context);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
