/*
 * Fetches the Huawei HMS push token once and caches it in shared preferences under the key
 * HuaWeiToken. If a non-empty value is already stored, the call returns at once. Otherwise a
 * background thread reads the app id from the AGConnect config and requests a token with the HCM
 * scope.
 */
package com.zaltanex.app.pushHuaWei.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.zaltanex.app.utils.SPUtils;

public class HuaWeiUtil {

    public static String TAG = "HuaWeiUtil";

    /**
     * Written by the worker thread in getToken and holds the most recently fetched token.
     */
    private static String pushtoken;

    /**
     * 获取华为推送的TOKEN
     *
     */
    public static void getToken(final Context mContext) {

        // 获取token
        Log.i(TAG, "get token: begin");
        if (!"".equals(SPUtils.get(mContext, "HuaWeiToken", ""))) {
            return;
        }
        // 创建一个新线程
        new Thread() {
            @Override
            public void run() {
                try {
                    // 读取appId
                    String appId = AGConnectServicesConfig.fromContext(mContext).getString("client/app_id");
                    // 输入token标识"HCM"
                    String tokenScope = "HCM";
                    // getToken is a blocking call, so it runs on this new thread; any exception
                    // skips the put below and is only logged.
                    pushtoken = HmsInstanceId.getInstance(mContext).getToken(appId, tokenScope);
                    if (!TextUtils.isEmpty(pushtoken)) {
                        Log.i(TAG, "get token:" + pushtoken);
                    }
                    SPUtils.put(mContext, "HuaWeiToken", pushtoken);
                } catch (Exception e) {
                    Log.i(TAG, "getToken failed, " + e);

                }
            }
        }.start();
    }
}
