/*
 * Submits a partner application and forwards the server's reply to the attached view through
 * showUpdateData. attachView and detachView only set and clear the view reference. No loading
 * dialog is used, and onError is not overridden here, so any failure handling comes from
 * BaseSubscriber.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.model.ApplyPartnerContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ApplyPartnerImpl implements ApplyPartnerContract.Presenter {

    private ApplyPartnerContract.View mView;


    @Override
    public void attachView(ApplyPartnerContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void applyPartnerSubmit(String companyName, String userName, String mobile, String address,
                                   String type,String token) {
        HttpUtils.requestApplyPartnerByPost(companyName, userName, mobile, address, type,
                token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
              // This runs only while a view is attached, so a reply that arrives after detachView
              // is dropped.
              if (mView != null) {
                  mView.showUpdateData(commSuccessBean);
              }
            }
        });
    }


}
