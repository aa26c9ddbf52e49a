/*
 * Each value sits in cache_data next to a second entry, its key plus _deadline, which holds the
 * expiry time in epoch milliseconds. getInstance makes a new wrapper on each call.
 */
package com.zaltanex.app.utils.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored strings that expire: setString keeps a value for the given number of seconds, after
 * which getString answers the default.
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "cache_data";
    private static final String TIME_SUFFIX = "_deadline";
    private final SharedPreferences preferences;

    private SharedPreferenceUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtil getInstance(Context context) {
        return new SharedPreferenceUtil(context);
    }

    public void setString(String key, String value, int seconds) {
        // seconds * 1000L is computed as a long, so large counts don't overflow int. 60 seconds
        // set at time t expires at t + 60000.
        preferences.edit()
                .putString(key, value)
                .putLong(key + TIME_SUFFIX, System.currentTimeMillis() + seconds * 1000L)
                .apply();
    }

    public String getString(String key, String defValue) {
        long deadline = preferences.getLong(key + TIME_SUFFIX, 0);
        // A key that was never set has deadline 0, so it reads as expired and gives defValue.
        if (System.currentTimeMillis() > deadline) {
            return defValue;
        }
        return preferences.getString(key, defValue);
    }
}
