/*
 * Asks the server whether a phone number in a given area is registered for SMS login and passes
 * the raw string reply to the model. getVerifyPhone posts through HttpUtils with a BaseSubscriber,
 * and only onNext acts on the result: it skips a null reply and drops the result when no model was
 * supplied.
 */
package com.zaltanex.app.login.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.login.model.IVerifySmsLoginPhoneModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class VerifySmsLoginPhonePresenter extends BasePresenter {

    private IVerifySmsLoginPhoneModel iTypeModel;
    private LoadingDialog loadingDialog;


    public VerifySmsLoginPhonePresenter(IVerifySmsLoginPhoneModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * With this constructor iTypeModel stays null, so the null check in onNext discards every
     * reply from getVerifyPhone.
     */
    public VerifySmsLoginPhonePresenter() {
    }

    /**
     * 请求登录验证手机是否存在
     * @param phone
     * @param areaId
     */
    public void getVerifyPhone(String phone, String areaId) {
        HttpUtils.requestSmsLoginVerifyPhoneByPost(phone, areaId,
                new BaseSubscriber<String>() {

                    @Override
                    public void onCompleted() {
                        //请求结束
                    }

                    @Override
                    public void onNext(String info) {
                        if (info == null) {
                            return;
                        }
                        if (iTypeModel != null) {
                            iTypeModel.onVerifyPhoneSuccess(info);
                        }
                    }

                });
    }

}
