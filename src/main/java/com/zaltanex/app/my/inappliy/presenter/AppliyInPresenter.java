/*
 * Loads the application-entry data and submits a package choice. Each has two overloads, which
 * differ in whether a type is sent (and, for loading, a blockId). Both load overloads deliver an
 * AppliyInV2Bean to the IAppliyInModel from the constructor, so the model cannot tell which
 * request answered. Both choose overloads deliver a CommSuccessBean to the ICommonSuccessModel
 * passed with the call. All requests go through HttpUtils, and errors fall to BaseSubscriber's
 * onError.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInV2Bean;
import com.zaltanex.app.my.inappliy.model.IAppliyInModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInPresenter extends BasePresenter {
    /**
     * Shared by both getAppliyInInfo overloads; a null value drops their results.
     */
    IAppliyInModel iModel;

    public AppliyInPresenter(IAppliyInModel iModel) {
        this.iModel = iModel;
    }

    /**
     * This overload sends type and blockId. Its result goes to the same callback as the token-only
     * overload.
     */
    public void getAppliyInInfo(String type, String blockId, String token) {
        HttpUtils.requestAppliyInByPost(type, blockId, token, new BaseSubscriber<AppliyInV2Bean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInV2Bean appliyInBean) {
                if (iModel != null) {
                    iModel.onSuccess(appliyInBean);
                }
            }
        });
    }

    /**
     * Token-only load; nothing in the callback marks which overload made the request.
     */
    public void getAppliyInInfo(String token){
        HttpUtils.requestAppliyInByPost(token, new BaseSubscriber<AppliyInV2Bean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInV2Bean appliyInBean) {
                if (iModel != null) {
                    iModel.onSuccess(appliyInBean);
                }
            }
        });
    }

    /**
     * This overload sends type with the choice. The result goes only to the callback passed
     * in, not to iModel.
     */
    public void getAppliyInChoose(String type, String mealId, String token,final ICommonSuccessModel iCommonSuccessModel){
        // Argument order here is type, mealId, token, while the two-argument overload's HttpUtils
        // call starts with mealId; all are Strings, so a misordered call still compiles.
        HttpUtils.requestAppliyInChooseByPost(type, mealId,token, new BaseSubscriber<CommSuccessBean>() {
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

    /**
     * This overload sends no type. A null callback drops the response.
     */
    public void getAppliyInChoose(String mealId, String token,final ICommonSuccessModel iCommonSuccessModel){
        HttpUtils.requestAppliyInChooseByPost(mealId, token, new BaseSubscriber<CommSuccessBean>() {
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
