package com.zaltanex.app.login.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.login.bean.SplashBeanV2;
import com.zaltanex.app.login.model.SplashModel;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

/**
 * Fetches the splash backgrounds for the splash screen.
 */
public class SplashPresenter extends BasePresenter {

    private SplashModel splashModel;

    public SplashPresenter(SplashModel splashModel) {
        this.splashModel = splashModel;
    }

    /**
     * Asks for the backgrounds by screen size; the answer goes to onSuccessV2, any error to onFail.
     */
    public void getSplashDataV2() {
        HttpUtils.requestSplashByGostV2(new Subscriber<SplashBeanV2>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (splashModel != null) {
                    splashModel.onFail();
                }
            }

            @Override
            public void onNext(SplashBeanV2 body) {
                if (splashModel != null) {
                    splashModel.onSuccessV2(body);
                }
            }
        });
    }
}
