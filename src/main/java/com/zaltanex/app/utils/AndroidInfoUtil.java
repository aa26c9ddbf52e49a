/*
 * Reads the brand, model, system release and code name straight from Build, and gives an
 * installation id that is kept in private shared preferences.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * Facts about the device: brand, model, system version and code name, and an id made once for
 * this installation and kept.
 */
public class AndroidInfoUtil {

    private static final String PREFS = "device_id";
    private static final String KEY = "device_uuid";

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOSCODENAME(Context context) {
        return Build.VERSION.CODENAME;
    }

    public static String getDeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        // The first call stores a random UUID. Later calls return that stored value for as long as
        // the preferences file keeps it.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
