package com.zaltanex.app.login.model;

import com.zaltanex.app.login.bean.SplashBean;
import com.zaltanex.app.login.bean.SplashBeanV2;

/**
 * What the splash screen hears back about its background.
 */
public interface SplashModel {

    void onSuccess(SplashBean body);

    void onSuccessV2(SplashBeanV2 body);

    /** The request failed; the splash goes on without a new background. */
    void onFail();
}
