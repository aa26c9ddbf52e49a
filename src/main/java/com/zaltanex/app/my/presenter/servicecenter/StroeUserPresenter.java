/*
 * Fetches store user data with a token and passes it to the IStoreUserModel that was given at
 * construction. There is only one constructor, so the model is always set from outside.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.servicecenter.StoreUserBean;
import com.zaltanex.app.my.model.servicecenter.IStoreUserModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class StroeUserPresenter extends BasePresenter {

    IStoreUserModel iModel;

    LoadingDialog loadingDialog;

    public StroeUserPresenter(IStoreUserModel iModel) {
        this.iModel = iModel;

    }

    public void getStoreUserInfo(String token) {
        HttpUtils.requestStoreUserByPost(token, new BaseSubscriber<StoreUserBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(StoreUserBean  storeUserBean) {

                // Here the model is called without a null check, unlike the other service-center
                // presenters, so it must not be null.
                iModel.onSuccess(storeUserBean);
            }
        });
    }
}
