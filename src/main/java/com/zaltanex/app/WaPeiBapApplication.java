package com.zaltanex.app;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;

import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.pushFlyme.PushFlymeMethod;
import com.zaltanex.app.pushHuaWei.util.HuaWeiUtil;
import com.zaltanex.app.pushJiguang.util.JPushUtil;

import java.net.URISyntaxException;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application: the one instance the app's classes reach through getInstance(), the chat's
 * socket.io client (made on first use, for the address in the system property "zaltanex.chat",
 * default http://127.0.0.1:9092/; screens connect it), the WeChat API, and the push
 * registrations made at start.
 */
public class WaPeiBapApplication extends Application {

    private static WaPeiBapApplication instance;

    static {
        // Screens keep their own tags on image views that Glide loads into (e.g. the shop
        // application's papers); Glide keeps its request under this id instead. It may be set once.
        ViewTarget.setTagId(R.id.glide_tag);
    }
    private Socket mSocket;
    private IWXAPI weiXinApi;

    public static WaPeiBapApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JPushUtil.setInitJPush(this);
        PushFlymeMethod.init(this);
        HuaWeiUtil.getToken(this);
    }

    /** The chat socket; made on the first call, not connected. */
    public synchronized Socket getSocket() {
        if (mSocket == null) {
            try {
                mSocket = IO.socket(System.getProperty("zaltanex.chat", "http://127.0.0.1:9092/"));
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return mSocket;
    }

    /** The WeChat API, registered under the app's WeChat id on first use. */
    public synchronized IWXAPI getWeiXinApi() {
        if (weiXinApi == null) {
            weiXinApi = WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APP_ID);
            weiXinApi.registerApp(Constants.WEIXIN_APP_ID);
        }
        return weiXinApi;
    }

    /** True when the task on top belongs to another app, i.e. this app is in the background. */
    public boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return topActivity == null || !topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    /** True while the lock screen is shown. */
    public boolean isLockScreenOn() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.inKeyguardRestrictedInputMode();
    }

    /** True while the screen is on. */
    public boolean isLockScreenOn_1() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isScreenOn();
    }
}
