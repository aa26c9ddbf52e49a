/*
 * Links the login screen and its presenter. The view is handed in through attachView, login and
 * weixinLoginOne send requests, and answers come back through the view's show methods. The login
 * answer arrives as a LoginBean, the WeChat code step as a WeiXinLoginOneBean.
 */
package com.zaltanex.app.login.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneOpenIdBean;

/**
 * Password login and the first WeChat login step. The view shows the login answer and the
 * WeChat answers.
 */
public class LoginContract {
    public interface Presenter extends BasePresenter<View> {
        void login(Context context, String phone, String password);

        /**
         * code is the WeChat authorization code; the answer reaches the view through
         * showUpdateData.
         */
        void weixinLoginOne(String code);
    }

    public interface View extends BaseView {
        void showLoginData(LoginBean loginBean);

        void showUpdateData(WeiXinLoginOneBean weiXinLoginOneBean);

        void showUpdateOpenIdData(WeiXinLoginOneOpenIdBean weiXinLoginOneOpenIdBean);

        void showUpdateTwoData(CommSuccessBean commSuccessBean);
    }
}
