/*
 * Calls LoginInterceptUtil.isWhetherLogin with a null argument, then shows the "请登录" toast.
 */
package com.zaltanex.app.retrofit2RxJava.loginentrance;

import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.utils.ToastUtil;

public class LoginEntranceUtil {
    public static void againLogin(){
        LoginInterceptUtil.isWhetherLogin(null);
        ToastUtil.showShortToast("请登录");
    }
}
