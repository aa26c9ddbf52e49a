/*
 * Loads withdrawal information for a month and type and forwards the bean to the model set at
 * construction. Success is the only outcome the model sees.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialWithdrawModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Unlike the other presenters here it does not extend BasePresenter, so it has none of that
 * class's members.
 */
public class EntrepreneurialWithdrawPresenter {



    /**
     * Set by the one-argument constructor; otherwise null and responses are dropped.
     */
    IEntrepreneurialWithdrawModel iModel;

    public EntrepreneurialWithdrawPresenter(IEntrepreneurialWithdrawModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Creates a presenter whose requests complete without notifying anyone.
     */
    public EntrepreneurialWithdrawPresenter() {

    }

    /**
     * type is sent as the caller's string. onError hands a failure to BaseSubscriber's handler;
     * iModel only receives onSuccess.
     */
    public void getEntrepreneurialWithdrawInfo(String month,String type,String token) {

        // Arguments go to HttpUtils in the order month, type, token; month is passed as a string.
        HttpUtils.requestEntrepreneurialWithdrawByPost(month,type, token,new BaseSubscriber<EntrepreneurialWithdrawBean>() {
            @Override
            public void onCompleted() {
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(EntrepreneurialWithdrawBean entrepreneurialWithdrawBean) {
                // Guarded so that the no-argument construction path is tolerated.
                if (iModel != null) {
                    iModel.onSuccess(entrepreneurialWithdrawBean);
                }
            }
        });
    }
}
