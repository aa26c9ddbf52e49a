/*
 * Fetches one refund detail by retId and token and passes it to the attached view's
 * showUpdateData. attachView and detachView set and clear the view that receives results. onError
 * is not overridden, so failures use BaseSubscriber's default handling and the view gets nothing.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.my.bean.RefundDetailBean;
import com.zaltanex.app.my.model.QueryRefundDetailContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class QueryRefundDetailPresenterImpl implements QueryRefundDetailContract.Presenter {

    private QueryRefundDetailContract.View mView;

    @Override
    public void attachView(QueryRefundDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getRefundDetail(String retId, String token) {
        HttpUtils.requestRefundDetailByPost(retId, token, new BaseSubscriber<RefundDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(RefundDetailBean refundDetail) {
                // The reply is dropped if detachView has already run.
                if (mView != null) {
                    mView.showUpdateData(refundDetail);
                }
            }
        });
    }
}
