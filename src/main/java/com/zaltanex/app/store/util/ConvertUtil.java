/*
 * Parses text into a float, double or int and returns the caller's default when the text is null,
 * empty or not parseable.
 */
package com.zaltanex.app.store.util;

import android.text.TextUtils;

public class ConvertUtil {

    public static float convertToFloat(String text, float defaultValue) {
        if (TextUtils.isEmpty(text)) return defaultValue;
        float value;
        try {
            // Float.parseFloat trims surrounding whitespace, so " 2.5 " gives 2.5.
            value = Float.parseFloat(text);
        } catch (Exception unused) {
            value = defaultValue;
        }
        return value;
    }


    public static double convertToDouble(String text, double defaultValue) {
        if (TextUtils.isEmpty(text)) return defaultValue;
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (Exception unused) {
            value = defaultValue;
        }
        return value;
    }


    public static int convertToInt(String text, int defaultValue) {
        if (TextUtils.isEmpty(text)) return defaultValue;
        int value;
        try {
            // Integer.parseInt rejects spaces, decimals and out-of-range values: with a default of
            // 0, "1.5" and "2147483648" both return 0.
            value = Integer.parseInt(text);
        } catch (Exception unused) {
            value = defaultValue;
        }
        return value;
    }
}
