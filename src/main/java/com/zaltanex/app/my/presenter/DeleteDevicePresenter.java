/*
 * Deletes a device by id for a token and passes the server's CommSuccessBean straight to the model
 * given at construction, with no null check and no loading dialog.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DeleteDevicePresenter extends BasePresenter {

    ICommonSuccessModel iModel;

    public DeleteDevicePresenter(ICommonSuccessModel iModel) {
        this.iModel = iModel;
    }

    public void deleteDeviceData(String id, String token) {
        // With no onError override, failures go to BaseSubscriber's default handling and the model
        // gets no call.
        HttpUtils.requestDeleteDeviceByPost(id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                iModel.onSuccess(commSuccessBean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
