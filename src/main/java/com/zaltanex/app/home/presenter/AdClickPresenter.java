/*
 * Sends one ad click to the server through HttpUtils, passing the ad's id, name, type and params
 * with the fixed rd3_key, and returns at once.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 记录广告点击: reports one tap on an ad to the server; the answer is not used.
 */
public class AdClickPresenter {

    public static void setAdClick(String ad_id, String ad_name, String ad_type, String ad_params) {
        // The subscriber's callbacks are all empty, so neither a failure nor the answer reaches
        // the caller.
        HttpUtils.requestAdClickByPost(ad_id, ad_name, ad_type, ad_params, GlobalConstantUrl.rd3_key,
                new BaseSubscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }
}
