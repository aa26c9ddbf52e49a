/*
 * Runs the SMS-code login and the area-code fetch for a SmsLoginModel. The model is given at
 * construction, along with the Context the loading dialog is built from. setSmsLogin shows the
 * dialog, posts the form, parses the raw string answer into a WeiXinLoginOneBean and passes it to
 * onSmsLoginSuccess. register_area_code passes a ChooseCountryBean to the other overload of that
 * name, without a dialog.
 */
package com.zaltanex.app.login.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;
import com.zaltanex.app.login.model.SmsLoginModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.json.JsonUtil;

/**
 * SMS-code login and the country area codes; both answers go to the SmsLoginModel.
 */
public class SmsLoginPresenter extends BasePresenter {

    /**
     * Receives both answers; the null checks in the callbacks skip delivery when it is null.
     */
    private SmsLoginModel iTypeModel;
    /**
     * Kept only for building the loading dialog in setSmsLogin.
     */
    private Context mContext;
    private LoadingDialog loadingDialog;

    public SmsLoginPresenter(SmsLoginModel iTypeModel, Context context) {
        this.iTypeModel = iTypeModel;
        this.mContext = context;
    }

    /**
     * 验证码登录: phone, SMS code, invite code, new password and the login type, in this order.
     */
    public void setSmsLogin(String phone, String smsCode, String invitCode, String password, String type) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        // The answer is taken as a String and parsed below with JsonUtil, not by the request's
        // converter.
        HttpUtils.requestSmsLoginByPost(phone, smsCode, invitCode, password, type, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // Closed on error too, because onCompleted does not follow onError.
                dismiss();
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(String result) {
                if (result != null && iTypeModel != null) {
                    iTypeModel.onSmsLoginSuccess(JsonUtil.parseJsonToBean(result, WeiXinLoginOneBean.class));
                }
            }
        });
    }

    /**
     * 国家地区区号
     */
    public void register_area_code(Context context) {
        HttpUtils.register_area_code(new BaseSubscriber<ChooseCountryBean>() {
            @Override
            public void onNext(ChooseCountryBean bean) {
                // Both onSmsLoginSuccess overloads share one name; the ChooseCountryBean argument
                // picks this one.
                if (bean != null && iTypeModel != null) {
                    iTypeModel.onSmsLoginSuccess(bean);
                }
            }
        });
    }

    private void dismiss() {
        // Guards a dismiss before setSmsLogin has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
