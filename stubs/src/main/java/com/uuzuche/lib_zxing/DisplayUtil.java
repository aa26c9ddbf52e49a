package com.uuzuche.lib_zxing;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the QR-scan library's DisplayUtil: dp to pixel conversion and the screen height,
 * taken from the device's display metrics.
 */
public class DisplayUtil {

    /** Full screen height in pixels. */
    public static int screenhightPx = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }
}
