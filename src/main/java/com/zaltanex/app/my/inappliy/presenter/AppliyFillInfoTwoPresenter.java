/*
 * Wraps two POST calls for the second application step: one loads the saved step data, the other
 * submits it. Each answer arrives in onNext of a BaseSubscriber and is handed to a callback. Load
 * answers go to the model given at construction, and submit answers go to the one passed with the
 * call. A null callback drops the answer.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillTwoInfoBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillTwoInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads and submits the second fill-info step (company and ID papers). Loaded data goes to
 * iModel, and submit results go to the callback passed with the call.
 */
public class AppliyFillInfoTwoPresenter extends BasePresenter {

    /**
     * Set once by the constructor; while it is null, load answers go nowhere.
     */
    IAppliyFillTwoInfoModel iModel;

    public AppliyFillInfoTwoPresenter(IAppliyFillTwoInfoModel iModel) {
        this.iModel = iModel;
    }

    public void getAppliyFillInfo(String type, String rd3_key) {
        HttpUtils.requestAppliyFillTwoInfoByPost(type, rd3_key, new BaseSubscriber<AppliyFillTwoInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillTwoInfoBean appliyFillTwoInfoBean) {
                if (iModel != null) {
                    iModel.onSuccess(appliyFillTwoInfoBean);
                }
            }
        });
    }

    /**
     * All nineteen strings go to HttpUtils unchanged and by position, rd3_key last before the
     * callback, so their order here has to match requestAppliyFillTwoSubmitByPost exactly.
     */
    public void getAppliyFillSubmit(String type, String companyName, String license_fileImg, String organization_code,
                                    String legal_person, String legal_person_fileImg, String legal_person_fileImg_back,
                                    String hard_idcard_img, String region_scope, String company_address, String lng, String lat,
                                    String establish_date, String business_term, String license_address,
                                    String personal_start_date, String personal_end_date, String personalNo, String rd3_key,
                                    final ICommonSuccessModel iCommonSuccessModel) {
        HttpUtils.requestAppliyFillTwoSubmitByPost(type, companyName, license_fileImg, organization_code, legal_person,
                legal_person_fileImg, legal_person_fileImg_back, hard_idcard_img, region_scope, company_address, lng, lat,
                establish_date, business_term, license_address, personal_start_date, personal_end_date, personalNo, rd3_key,
                new BaseSubscriber<CommSuccessBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommSuccessBean commSuccessBean) {
                        if (iCommonSuccessModel != null) {
                            iCommonSuccessModel.onSuccess(commSuccessBean);
                        }
                    }
                });
    }
}
