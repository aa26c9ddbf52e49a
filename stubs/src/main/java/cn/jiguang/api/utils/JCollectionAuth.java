package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for the JiGuang SDKs' data collection consent switch: records whether the user
 * allowed collection. Nothing is collected or sent here either way.
 */
public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
