/*
 * Sends an address id, a type value and a token through requestDefaultAddressByPost while a
 * loading dialog is shown. It reports success to the DefaultAddressModel given at construction.
 * The dialog is closed on completion or error, and the model hears only about success.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.personinfo.DefaultAddressModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DefaultAddressPresenter extends BasePresenter {

    DefaultAddressModel iModel;

    public DefaultAddressPresenter(DefaultAddressModel iModel) {
        this.iModel = iModel;
    }

    LoadingDialog loadingDialog;

    public void setDefaultAddressData(Context context, String id, String type, String token) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("设置中");
        loadingDialog.showDialog();
        HttpUtils.requestDefaultAddressByPost(id, type, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            // This override calls neither the base onError nor BaseExceptionUtil, so a failure
            // only closes the dialog and nothing is reported.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                // The model is called without a null check, so it must be non-null by the time a
                // reply arrives.
                iModel.onSuccess(bean);
            }
        });
    }
}
