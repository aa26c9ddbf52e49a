/*
 * Bill presenter bound to a view through attachView and detachView. It starts three POST requests
 * through HttpUtils: load the bill, clear one entry by recId, and clear all entries. Each
 * request's subscriber hands its bean to a matching view method. mView is the only state the three
 * requests share. No subscriber overrides onError, so failures go to BaseSubscriber's own handler
 * and the view gets no callback.
 */
package com.zaltanex.app.my.presenter.bill;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.BillBean;
import com.zaltanex.app.my.model.BillContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BillPresenterImpl implements BillContract.Presenter {
    /**
     * Stays null until attachView runs and again after detachView, and every onNext checks it.
     */
    private BillContract.View mView;

    @Override
    public void attachView(BillContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Responses still in flight after this find mView null and are dropped, so the view is not
        // touched once it has detached.
        mView = null;
    }

    @Override
    public void getBill(String token) {
        // Results go only to showUpdateData; there is no separate empty or failure callback.
        HttpUtils.requestBillByPost(token, new BaseSubscriber<BillBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BillBean billBean) {
                if (mView != null) {
                    mView.showUpdateData(billBean);
                }
            }
        });
    }

    @Override
    public void clearSingeBill(String recId, String token) {
        // recId picks the single entry to clear, and token is passed alongside it.
        HttpUtils.requestClearBillByPost(recId, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (mView != null) {
                    mView.clearBillSuccess(commSuccessBean);
                }
            }
        });
    }

    @Override
    public void clearAllBill(String token) {
        // Same flow as clearSingeBill but without a recId, and success is reported through
        // clearAllBillSuccess instead.
        HttpUtils.requestClearAllBillByPost(token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (mView != null) {
                    mView.clearAllBillSuccess(commSuccessBean);
                }
            }
        });
    }
}
