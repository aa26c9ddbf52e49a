/*
 * Fetches paged lists of unused funds and of unused discount coupons, and reports both to one
 * model. Each method posts page_index, page_size, type and token, then passes the bean to
 * iModel.onSuccess on success. On error it calls BaseExceptionUtil and then iModel.onFail. A model
 * that uses both methods therefore gets an UnuseFundsManagBean or a DisCountCouPonBean through the
 * same onSuccess.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.DisCountCouPonBean;
import com.zaltanex.app.my.bean.UnuseFundsManagBean;
import com.zaltanex.app.my.model.UnuseFundsManagementModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class UnuseFundsManagementPresenter extends BasePresenter{
    UnuseFundsManagementModel iModel;
    LoadingDialog loadingDialog;
    public UnuseFundsManagementPresenter(UnuseFundsManagementModel iModel) {
        this.iModel=iModel;
    }

    public void setFundsManagement(int page_index, int page_size, String type, String token){

        // No loading dialog is shown for this request, and the paging values are forwarded exactly
        // as given.
        HttpUtils.requestFundsManagementByPost(page_index, page_size, type, token, new BaseSubscriber<UnuseFundsManagBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                iModel.onFail();
            }

            @Override
            public void onNext(UnuseFundsManagBean response) {
                iModel.onSuccess(response);
            }
        });
    }
    /*查看未使用优惠券 调用接口*/
    public void myCouponListUrlNew(int page_index, int page_size, String type, String token){

        HttpUtils.myCouponListUrlNew(page_index, page_size, type, token, new BaseSubscriber<DisCountCouPonBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // onFail carries no detail; the exception itself goes only to BaseExceptionUtil.
                BaseExceptionUtil.onError(e);
                iModel.onFail();
            }

            @Override
            public void onNext(DisCountCouPonBean response) {
                iModel.onSuccess(response);
            }
        });
    }

}
