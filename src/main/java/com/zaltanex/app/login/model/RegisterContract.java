/*
 * Links the registration screen and its presenter: register sends the sign-up and
 * register_area_code fetches the country dialling codes. The view's two showUpdateData overloads
 * are told apart only by their bean type, RegisterBean or ChooseCountryBean.
 */
package com.zaltanex.app.login.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.login.bean.RegisterBean;

/**
 * Registration and the country area codes it offers.
 */
public class RegisterContract {
    public interface Presenter extends BasePresenter<View> {
        void register(Context context, String phone, String password, String smsCode, String openid,
                      String invitCode, String areaId);

        void register_area_code(Context context);
    }

    public interface View extends BaseView {
        void showUpdateData(RegisterBean registerBean);

        void showUpdateData(ChooseCountryBean chooseCountryBean);
    }
}
