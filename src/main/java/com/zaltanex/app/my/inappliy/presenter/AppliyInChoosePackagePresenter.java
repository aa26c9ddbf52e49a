/*
 * Both requests take a mealId, type and token and go through HttpUtils. The info request answers
 * the IAppliyChoosePackageModel set at construction. The submit answers a per-call
 * ICommonSuccessModel, so one presenter can serve several submits with different callbacks.
 * Results arrive in onNext, and errors fall to BaseSubscriber's own onError.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInChoosePackageBean;
import com.zaltanex.app.my.inappliy.model.IAppliyChoosePackageModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads and submits the package choice for the given application type.
 */
public class AppliyInChoosePackagePresenter extends BasePresenter {

    /**
     * Set once by the constructor; a null value silences getAppliyChoosePackageInfo.
     */
    IAppliyChoosePackageModel iModel;

    public AppliyInChoosePackagePresenter(IAppliyChoosePackageModel iModel){
        this.iModel=iModel;
    }

    /**
     * Uses the same argument order as the submit call, mealId first; the response is an
     * AppliyInChoosePackageBean, not a CommSuccessBean.
     */
    public void getAppliyChoosePackageInfo(String mealId, String type,String token){
        HttpUtils.requestAppliyChoosePackageByPost(mealId, type,token, new BaseSubscriber<AppliyInChoosePackageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInChoosePackageBean appliyInChoosePackageBean) {
                if(iModel != null) {
                    iModel.onSuccess(appliyInChoosePackageBean);
                }
            }
        });
    }

    /**
     * Submit results go to the iCommonSuccessModel passed here and never reach the stored
     * IAppliyChoosePackageModel.
     */
    public void getAppliyChoosePackageSubmit(String mealId, String type, String token, final ICommonSuccessModel iCommonSuccessModel){
        HttpUtils.requestAppliyChoosePackageSubmitByPost(mealId, type, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                // A null callback drops the response.
                if(iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(commSuccessBean);
                }
            }
        });
    }
}
