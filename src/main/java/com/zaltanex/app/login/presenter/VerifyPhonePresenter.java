/*
 * Asks the server whether a phone number is registered and hands the parsed VerifyPhoneBean to the
 * VerifyPhoneModel given at construction. No loading dialog is shown, and errors are left to
 * BaseSubscriber.
 */
package com.zaltanex.app.login.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.login.bean.VerifyPhoneBean;
import com.zaltanex.app.login.model.VerifyPhoneModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 验证手机是否注册
 */
public class VerifyPhonePresenter extends BasePresenter {

    private VerifyPhoneModel iTypeModel;

    public VerifyPhonePresenter(VerifyPhoneModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getVerifyPhone(String phone) {
        HttpUtils.requestVerifyPhoneByPost(phone, new BaseSubscriber<VerifyPhoneBean>() {
            @Override
            public void onNext(VerifyPhoneBean bean) {
                // Nothing is delivered for a null answer or a null model.
                if (bean != null && iTypeModel != null) {
                    iTypeModel.onVerifyPhoneSuccess(bean);
                }
            }
        });
    }
}
