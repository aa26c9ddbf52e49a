/*
 * Turns a failed request's Throwable into user feedback through four static variants that share
 * one order of checks. An HttpException shows the server-error toast, an IOException shows the
 * cannot-connect toast, and an ApiException is handled by its code, while any other Throwable is
 * at most logged. The variants differ in how they treat ApiException codes 4001 and 2003 and in
 * which Context starts the 2003 page. None of them gives feedback for a token-expired
 * ApiException.
 */
package com.zaltanex.app.retrofit2RxJava.Converter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.retrofit2RxJava.exception.ApiException;
import com.zaltanex.app.utils.ToastUtil;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class BaseExceptionUtil {

    /**
     * Needs no Context. Code 4001 goes to LoginInterceptUtil with the server message, code 2003
     * opens the page through the application context, and any other ApiException code shows its
     * message as a toast.
     */
    public static void onError(Throwable e) {
            Log.w("Subscriber onError", e);
            if (e instanceof HttpException) {
                ToastUtil.showShortToast(Constants.serverInternalError);
            } else if (e instanceof IOException) {
                ToastUtil.showShortToast(Constants.cannotConnectedServer);
            } else if (e instanceof ApiException) {
                ApiException mApiException = (ApiException) e;
                if (mApiException.isTokenExpried()) {
                    // token 失效不在这里处理
                } else if (mApiException.getErrorCode() == 4001) {//RD3的key过期登录验证
                    LoginInterceptUtil.isRd3KeyPastDueLogin(WaPeiBapApplication.getInstance().getApplicationContext(), e.getMessage());
                } else if (mApiException.getErrorCode() == 2003) {
                    // The server message goes into the "error" extra of the intent that is handed
                    // to jumpToError2003.
                    Intent intent = new Intent();
                    intent.putExtra("error", e.getMessage());
                    // Started from the application context, so it needs a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IntentManager.jumpToError2003(WaPeiBapApplication.getInstance().getApplicationContext(), intent);
                } else {
                    ToastUtil.showShortToast(e.getMessage());
                }
            }

    }

    /**
     * Unlike onError, code 4001 both starts the login check and shows the message, and code 2003
     * has no page of its own. So every ApiException that is not token-expired ends in a toast; for
     * example, code 2003 with message m only shows m.
     */
    public static void onMyError(Throwable e) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            ApiException mApiException = (ApiException) e;
            if (!mApiException.isTokenExpried()) {
                if (mApiException.getErrorCode() == 4001) {//RD3的key过期登录验证
                    LoginInterceptUtil.isRd3KeyPastDueLogin(WaPeiBapApplication.getInstance().getApplicationContext(), e.getMessage());
                }
                ToastUtil.showShortToast(e.getMessage());
            }
        }

    }

    /**
     * Keeps the order of onError(Throwable), but the 2003 page starts from the caller's context
     * and the intent gets no FLAG_ACTIVITY_NEW_TASK. The 4001 check still uses the application
     * context, not the argument.
     */
    public static void onError(Throwable e, Context context) {
            Log.w("Subscriber onError", e);
            if (e instanceof HttpException) {
                ToastUtil.showShortToast(Constants.serverInternalError);
            } else if (e instanceof IOException) {
                ToastUtil.showShortToast(Constants.cannotConnectedServer);
            } else if (e instanceof ApiException) {
                ApiException mApiException = (ApiException) e;
                if (mApiException.isTokenExpried()) {
                    // token 失效不在这里处理
                } else if (mApiException.getErrorCode() == 4001) {//RD3的key过期登录验证
                    LoginInterceptUtil.isRd3KeyPastDueLogin(WaPeiBapApplication.getInstance().getApplicationContext(), e.getMessage());
                } else if (mApiException.getErrorCode() == 2003) {
                    Intent intent = new Intent();
                    intent.putExtra("error", e.getMessage());
                    IntentManager.jumpToError2003(context, intent);
                } else {
                    ToastUtil.showShortToast(e.getMessage());
                }
            }

    }

    /**
     * Writes no log and has no 4001 or 2003 branch, so those codes only show the server message,
     * like any other ApiException that is not token-expired.
     */
    public static void onNoRd3KeyError(Throwable e) {
            if (e instanceof HttpException) {
                ToastUtil.showShortToast(Constants.serverInternalError);
            } else if (e instanceof IOException) {
                ToastUtil.showShortToast(Constants.cannotConnectedServer);
            } else if (e instanceof ApiException) {
                ApiException mApiException = (ApiException) e;
                if (mApiException.isTokenExpried()) {
                    // token 失效不在这里处理
                } else {
                    ToastUtil.showShortToast(e.getMessage());
                }
            }

    }

}
