/*
 * Two callbacks, one for each WeChat request: the token answer with access_token and openid, and
 * the user-info answer.
 */
package com.zaltanex.app.login.model;

import com.zaltanex.app.login.bean.WeiXinTokenBean;
import com.zaltanex.app.login.bean.WeiXinUserInfoBean;

/**
 * Callbacks of WeiXinLoginPresenter's two WeChat requests.
 */
public interface WeiXinLoginModel {

    void onSuccessToken(WeiXinTokenBean weiXinTokenBean);

    void onSuccessUserInfo(WeiXinUserInfoBean weiXinUserInfoBean);
}
