/*
 * Loads and submits the bank-information step of an application through HttpUtils requests. Loaded
 * data goes to the IAppliyFillBankInfoModel given at construction, while a submit's
 * CommSuccessBean goes to the ICommonSuccessModel passed with that call. Both methods return
 * nothing; each result arrives later in its subscriber's onNext, so callers must react in the
 * callbacks.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillBankInfoBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillBankInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyFillBankInfoPresenter extends BasePresenter {
    /**
     * Set only by the one-argument constructor; after the no-argument constructor it stays null,
     * and load results are then dropped.
     */
    IAppliyFillBankInfoModel iModel;

    public AppliyFillBankInfoPresenter(){}

    public AppliyFillBankInfoPresenter(IAppliyFillBankInfoModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyFillBankInfo(String type,String token){
        HttpUtils.requestAppliyFillBankInfoByPost(type, token, new BaseSubscriber<AppliyFillBankInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillBankInfoBean appliyFillBankInfoBean) {
                if(iModel != null) {
                    iModel.onSuccess(appliyFillBankInfoBean);
                }
            }
        });
    }

    /**
     * The five strings are passed to requestAppliyFillBankSubmitByPost in this order without
     * checks; all are Strings, so swapped arguments still compile.
     */
    public void getAppliyFillBankSubmit(String type, String companyBankName, String linkedBankNumber, String bankName, String branchBankName, String token, final ICommonSuccessModel iCommonSuccessModel){
        HttpUtils.requestAppliyFillBankSubmitByPost(type, companyBankName, linkedBankNumber, bankName, branchBankName, token, new BaseSubscriber<CommSuccessBean>() {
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
