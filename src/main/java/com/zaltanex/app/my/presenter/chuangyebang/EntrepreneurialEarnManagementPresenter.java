/*
 * Sends a type and token to the earn-management endpoint and passes the returned bean to the model
 * supplied at construction. The only state is the model reference, which may be null. Without a
 * model, responses are ignored.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialEarnManagementBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialEarnManagementModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EntrepreneurialEarnManagementPresenter extends BasePresenter {



    LoadingDialog loadingDialog;
    /**
     * Supplied by the one-argument constructor; null otherwise.
     */
    IEntrepreneurialEarnManagementModel iModel;
    public EntrepreneurialEarnManagementPresenter(IEntrepreneurialEarnManagementModel iModel) {
        this.iModel = iModel;
    }

    /**
     * With this constructor iModel stays null, so setEntrepreneurialState still sends the request
     * but drops the reply.
     */
    public EntrepreneurialEarnManagementPresenter() {

    }

    /**
     * Posts type and token and forwards the bean to iModel. This method shows no loading dialog,
     * and failures use BaseSubscriber's inherited onError.
     */
    public void setEntrepreneurialState(String type,String token) {
        // type and token are forwarded in that order, unchanged.
        HttpUtils.requestEntrepreneurialEarnManagementByPost(type,token, new BaseSubscriber<EntrepreneurialEarnManagementBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(EntrepreneurialEarnManagementBean response) {

                // Delivery depends only on iModel being set; the response itself is not inspected.
                if (iModel != null) {
                    iModel.onSuccess(response);
                }
            }
        });
    }
}
