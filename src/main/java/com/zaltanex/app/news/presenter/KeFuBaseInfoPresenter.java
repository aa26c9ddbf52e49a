/*
 * Requests KeFu base info with a store id and token, and passes the decoded KeFuBaseInfoBean to
 * the IKeFuBaseInfoModel set at construction. No error callback is overridden in this class, so
 * the model is reached only on success.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.KeFuBaseInfoBean;
import com.zaltanex.app.news.model.IKeFuBaseInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class KeFuBaseInfoPresenter extends BasePresenter {

    IKeFuBaseInfoModel iModel;

    public KeFuBaseInfoPresenter() {
    }

    public KeFuBaseInfoPresenter(IKeFuBaseInfoModel iModel) {
        this.iModel = iModel;
    }

    public void getKeFuBaseInfo(String storeId, String token) {
        HttpUtils.getKeFuBaseInfoByPost(storeId, token, new BaseSubscriber<KeFuBaseInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(KeFuBaseInfoBean data) {
                // A null model, from the no-argument constructor, drops the response.
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

}
