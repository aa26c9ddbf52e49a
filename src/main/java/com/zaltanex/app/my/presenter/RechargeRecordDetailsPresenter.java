/*
 * Requests one page of recharge record details for shopId. A success reaches the model's
 * onSuccess. A failure is reported through BaseExceptionUtil and then reaches onFail. Both
 * callbacks skip the model when it is null.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.RechargeRecordDetailsBean;
import com.zaltanex.app.my.model.RechargeRecordDetailsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class RechargeRecordDetailsPresenter extends BasePresenter {

    LoadingDialog loadingDialog;
    Context mContext;
    RechargeRecordDetailsModel iModel;
    public RechargeRecordDetailsPresenter(RechargeRecordDetailsModel iModel){
        this.iModel=iModel;
    }

    /**
     * shopId is sent unchanged alongside the paging values.
     */
    public void getRechargeRecordDetails(String shopId,int page,int size,String token) {

        // page, size and token are passed through unchanged.
        HttpUtils.requestRechargeRecordDetailsByPost(shopId, page,size, token, new BaseSubscriber<RechargeRecordDetailsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is reported first, and only then is the model told through onFail.
                BaseExceptionUtil.onError(e);
                if(iModel!=null)
                iModel.onFail();
            }

            @Override
            public void onNext(RechargeRecordDetailsBean bean) {
                if(iModel!=null)
                iModel.onSuccess(bean);
            }
        });
    }
}
