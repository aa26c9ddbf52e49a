/*
 * Loads entrepreneurial profile information for a token and forwards it to the model given at
 * construction. Failures use BaseSubscriber's handler, and the model is told only of success.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialInfoBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EntrepreneurialInfoPresenter extends BasePresenter {

    /**
     * Null unless the one-argument constructor was used.
     */
    IEntrepreneurialInfoModel iModel;

    public EntrepreneurialInfoPresenter(IEntrepreneurialInfoModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Instances built here fire requests whose results go nowhere, because iModel is null.
     */
    public EntrepreneurialInfoPresenter() {

    }

    public void getEntrepreneurialInfo(String token) {

        HttpUtils.requestEntrepreneurialInfoByPost(token, new BaseSubscriber<EntrepreneurialInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(EntrepreneurialInfoBean entrepreneurialInfoBean) {
                // The bean is forwarded as received, with no checks on its contents.
                if (iModel != null) {
                    iModel.onSuccess(entrepreneurialInfoBean);
                }
            }
        });
    }
}
