/*
 * An RxJava 1 Subscriber base whose onNext and onCompleted do nothing. Its onError logs the
 * Throwable and turns it into a toast or a page, in the same order as
 * BaseExceptionUtil.onError(Throwable). Subclasses override the callbacks they need and inherit
 * this error handling.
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

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {

    /**
     * Only the one-argument constructor sets this, and the no-argument one leaves it null; onError
     * here never reads it.
     */
    protected Context mContext;

    public BaseSubscriber(Context context) {
        this.mContext=context;
    }

    public BaseSubscriber() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A subclass that overrides this without calling super.onError loses the toast and page
     * handling below.
     */
    @Override
    public void onError(Throwable e) {
        Log.w("BaseSubscriber onError", e);
        if (e instanceof HttpException) {
            ToastUtil.showShortToast(Constants.serverInternalError);
            System.out.println("BaseSubscriber----"+e.getMessage());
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
                // Started from the application context, so it needs a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The 2003 page opens only when the application context is non-null; otherwise
                // that error produces nothing beyond the log.
                if (WaPeiBapApplication.getInstance().getApplicationContext()!=null) {
                    IntentManager.jumpToError2003(WaPeiBapApplication.getInstance().getApplicationContext(), intent);
                }
            } else {
                ToastUtil.showShortToast(e.getMessage());
            }
        }
    }

}
