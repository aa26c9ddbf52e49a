/*
 * Requests the apply-in success result for a token and hands the parsed AppliyInSuccessBean to the
 * model given at construction. Nothing else is stored, and no dialog is shown.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyInSuccessBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInSuccessModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInSuccessPresenter extends BasePresenter {
    /**
     * Set only in the constructor and may be null, in which case a successful reply is simply
     * dropped.
     */
    IAppliyInSuccessModel iModel;

    public AppliyInSuccessPresenter(IAppliyInSuccessModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Fetches the result with the token. Only onNext is forwarded to the model; failures go to
     * BaseSubscriber's own onError.
     */
    public void getAppliyInSuccessInfo(String token){
        HttpUtils.requestAppliyInSuccessByPost(token,new BaseSubscriber<AppliyInSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInSuccessBean appliyInSuccessBean) {
                if(iModel!=null){
                    iModel.onSuccess(appliyInSuccessBean);
                }
            }
        });
    }
}
