/*
 * Briefly wakes the device screen. It takes a bright-screen wake lock flagged to cause wakeup,
 * then releases it at once.
 */
package com.zaltanex.app.pushJiguang.util;

import android.content.Context;
import android.os.PowerManager;

public class PowerManagerUtil {
    public static void setBrightView(Context context){

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP|
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Notification");

        // 点亮屏幕
        wl.acquire();
        // The release comes straight after the acquire, so the lock only forces the screen on and
        // does not hold it.
        wl.release();
    }
}
