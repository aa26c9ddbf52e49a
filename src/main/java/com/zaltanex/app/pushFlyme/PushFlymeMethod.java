/*
 * Registers the app with Meizu push, using the app id and key from Constants, only when RomUtil
 * reports a Flyme ROM. On any other ROM, init does nothing.
 */
package com.zaltanex.app.pushFlyme;

import android.content.Context;

import com.meizu.cloud.pushsdk.PushManager;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.pushHuaWei.util.RomUtil;

public class PushFlymeMethod {

    /**
     * 集成魅族消息推送
     */
    public static void init(Context mContext) {
        if (RomUtil.isFlyme()) {
            PushManager.register(mContext , Constants.Flyme_AppId, Constants.Flyme_AppKey);
        }

    }



}
