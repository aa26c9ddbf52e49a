/*
 * Checks and clears the stored login session. Every method reads or removes the "session_key"
 * entry through SPUtils and falls back to the application context when given null. isWhetherLogin
 * either copies a present key into GlobalConstantUrl.rd3_key or opens the login screen.
 * isRd3KeyPastDueLogin wipes both copies, posts a sticky event and sends the user to log in.
 */
package com.zaltanex.app.login.util;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.common.Rd3KeyPastDueLoginBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

public class LoginInterceptUtil {

    /**
     * 判断是否没有登录
     *
     * @return true说明没有 false说明已经有了
     */
    public static boolean isNoLogin(Context context) {
        if (context == null) {
            context = WaPeiBapApplication.getInstance().getApplicationContext();
        }
        // The stored value is turned into text before the comparison, so only a value whose text
        // is empty counts as not logged in.
        if ("".equals("" + SPUtils.get(context, "session_key", "")) || "" + (SPUtils.get(context, "session_key", "")) == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 包拦截返回true 需要拦截
     */
    public static boolean isWhetherLogin(Context context) {
        if (context == null) {
            context = WaPeiBapApplication.getInstance().getApplicationContext();
        }
        if ("".equals(SPUtils.get(context, "session_key", ""))) {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be the application context,
            // and Android does not start an activity from that without the flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentManager.jumpToLoginActivity(context, intent);
            return true;
        } else {
            GlobalConstantUrl.rd3_key = "" + SPUtils.get(context, "session_key", "");
            return false;
        }
    }


    /**
     * 用户刷新页面的时候请求数据 获取到身份失效 重新退出登入
     *
     */
    public static void isRd3KeyPastDueLogin(Context context, String error) {
        ToastUtil.showShortToast("" + error);
        GlobalConstantUrl.rd3_key = "";
        // The event is posted sticky so subscribers that register after this call still receive
        // it.
        EventBusUtils.postSticky(new Rd3KeyPastDueLoginBean());
        if (context == null) {
            context = WaPeiBapApplication.getInstance().getApplicationContext();
        }
        SPUtils.remove(context, "session_key");
        Intent intent = new Intent();
        GlobalConstantUrl.rd3_key = "";
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            IntentManager.jumpToLoginActivity(context, intent);
        } catch (Exception exception) {

        }

    }
}
