/*
 * Reads the version name of this app's own package from the package manager. If the package can't
 * be found, it logs the error and returns an empty string.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name.
 */
public class APKVersionCodeUtils {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
