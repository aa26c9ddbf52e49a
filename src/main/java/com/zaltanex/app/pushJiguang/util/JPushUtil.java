/*
 * Starts the JPush SDK with debug logging on, then reads the device registration ID. It stores the
 * ID in SPUtils under the key "registrationId" only when it is neither null nor empty.
 */
package com.zaltanex.app.pushJiguang.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.zaltanex.app.utils.SPUtils;

public class JPushUtil {

    /**
     * 初始化极光推送，并保存 registrationId
     * @param context
     */
    public static void setInitJPush(Context context){
        if(context == null){
            return;
        }
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);
        String registrationId = JPushInterface.getRegistrationID(context);
        if(registrationId != null && !"".equals(registrationId)){
            SPUtils.put(context,"registrationId",registrationId);
        }
    }
}
