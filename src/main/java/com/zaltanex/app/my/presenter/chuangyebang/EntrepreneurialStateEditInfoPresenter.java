/*
 * Fetches the stored application details for editing, using only a token, and passes the bean to
 * the model given at construction. Only successful responses are forwarded, and only when a model
 * is set.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialStateEditInfoBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialStateEditInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EntrepreneurialStateEditInfoPresenter extends BasePresenter {

    LoadingDialog loadingDialog;
    /**
     * Null unless the one-argument constructor was used.
     */
    IEntrepreneurialStateEditInfoModel iModel;
    public EntrepreneurialStateEditInfoPresenter(IEntrepreneurialStateEditInfoModel iModel) {
        this.iModel = iModel;
    }

    /**
     * With no model, the request still runs but onNext discards the result.
     */
    public EntrepreneurialStateEditInfoPresenter() {

    }

    /**
     * Sends only token and delivers the edit-info bean to iModel. No dialog is shown, and errors
     * use BaseSubscriber's inherited onError.
     */
    public void setEntrepreneurialStateEditInfo(String token) {
        // The method name starts with set but it only reads: it posts the token and receives the
        // edit-info bean.
        HttpUtils.requestEntrepreneurialStateEditInfoByPost(token, new BaseSubscriber<EntrepreneurialStateEditInfoBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(EntrepreneurialStateEditInfoBean response) {

                // The bean is forwarded untouched; any field checks are left to the model.
                if (iModel != null) {
                    iModel.onSuccess(response);
                }
            }
        });
    }
}
