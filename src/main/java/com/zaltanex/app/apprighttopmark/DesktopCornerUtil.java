package com.zaltanex.app.apprighttopmark;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zaltanex.app.WaPeiBapApplication;

/**
 * The number on the app's launcher icon, through the badge broadcast that launchers listen to,
 * and the maker of the phone.
 */
public class DesktopCornerUtil {

    public static String getDeviceBrandName() {
        return Build.MANUFACTURER;
    }

    public static void setBadgeNumber(int number) {
        Context context = WaPeiBapApplication.getInstance().getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", number);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
