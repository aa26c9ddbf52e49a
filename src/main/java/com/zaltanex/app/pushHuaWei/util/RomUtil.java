package com.zaltanex.app.pushHuaWei.util;

import android.os.Build;

/**
 * Tells which phone system the app runs on, so that only the matching push service registers.
 */
public class RomUtil {

    /** Meizu's Flyme names itself in the build's display id. */
    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
