/*
 * Deletes an address by id with a token and reports the server's reply to the DeleteAddressModel
 * given at construction; no dialog is shown.
 */
package com.zaltanex.app.my.presenter.personinfo;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.model.personinfo.DeleteAddressModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DeleteAddressPresenter extends BasePresenter {
    DeleteAddressModel iModel;

    public DeleteAddressPresenter(DeleteAddressModel iModel) {
        this.iModel = iModel;
    }

    public void deleteAddressData(String id, String token) {
        HttpUtils.requestDeleteAddressByPost(id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean bean) {
                iModel.onDeleteSuccess(bean);
            }

            // An empty onError replaces BaseSubscriber's handling, so a failed delete reaches
            // neither the model nor any error handler.
            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
