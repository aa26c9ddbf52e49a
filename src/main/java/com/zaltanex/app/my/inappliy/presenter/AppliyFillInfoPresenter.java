/*
 * Loads the fill-info step for an application type and submits its contact name, phone and email,
 * each through an HttpUtils request. Loaded data is delivered to the IAppliyFillInfoModel from the
 * constructor; the submit's CommSuccessBean goes only to the callback passed to that call. Results
 * arrive in BaseSubscriber.onNext, not as return values.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillInfoBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyFillInfoPresenter extends BasePresenter {

    /**
     * Set by the only constructor; a null argument means load responses are received but delivered
     * nowhere.
     */
    IAppliyFillInfoModel iModel;

    public AppliyFillInfoPresenter(IAppliyFillInfoModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyFillInfo(String type, String token){
        HttpUtils.requestAppliyFillInfoByPost(type, token, new BaseSubscriber<AppliyFillInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillInfoBean appliyFillInfoBean) {
                if(iModel != null) {
                    iModel.onSuccess(appliyFillInfoBean);
                }
            }
        });
    }

    /**
     * Fields are forwarded unvalidated; a null iCommonSuccessModel still sends the request but
     * discards the reply.
     */
    public void getAppliyFillSubmit(String type, String contactName, String contactPhone, String contactEmail, String token, final ICommonSuccessModel iCommonSuccessModel){
        HttpUtils.requestAppliyFillSubmitByPost(type, contactName, contactPhone, contactEmail, token,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if(iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(commSuccessBean);
                }
            }
        });
    }
}
