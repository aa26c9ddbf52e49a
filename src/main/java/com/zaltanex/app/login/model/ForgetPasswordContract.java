/*
 * Pairs the presenter that sends the reset request with the view that receives the server's
 * CommSuccessBean answer. The presenter works on the view given to attachView.
 */
package com.zaltanex.app.login.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

/**
 * Resetting the login password with an SMS code.
 */
public class ForgetPasswordContract {
    public interface Presenter extends BasePresenter<View> {
        void forgetPassword(Context context, String smsCode, String phone, String password);
    }

    public interface View extends BaseView {
        void showForgetPasswordData(CommSuccessBean commSuccessBean);
    }
}
