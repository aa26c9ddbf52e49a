package com.meizu.cloud.pushsdk;

import android.content.Context;

/**
 * Stand-in for Meizu (Flyme) Push's registration. The Flyme push service can't be reached from
 * here, so a registration is never answered: no register status reaches the app's receiver.
 */
public class PushManager {

    public static void register(Context context, String appId, String appKey) {
    }
}
