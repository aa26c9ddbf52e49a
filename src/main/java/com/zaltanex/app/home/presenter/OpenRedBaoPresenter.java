/*
 * Requests the home RedBao data through HttpUtils and passes the returned bean to
 * OpenRedBaoModel.onSuccessRedBaoData; no view is involved.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.OpenRedBaoBean;
import com.zaltanex.app.home.model.OpenRedBaoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OpenRedBaoPresenter extends BasePresenter {
    /**
     * Set once by the constructor. onNext calls it without a check, so it must be non-null by the
     * time a response arrives.
     */
    OpenRedBaoModel openRedBaoModel;

    public OpenRedBaoPresenter(OpenRedBaoModel openRedBaoModel) {
        this.openRedBaoModel = openRedBaoModel;
    }

    public void getRedBao() {
        // Only success is forwarded; errors are left to BaseSubscriber's inherited onError.
        HttpUtils.requestHomeRedBaoByPost(new BaseSubscriber<OpenRedBaoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OpenRedBaoBean openRedBaoBean) {
                openRedBaoModel.onSuccessRedBaoData(openRedBaoBean);
            }
        });
    }
}
