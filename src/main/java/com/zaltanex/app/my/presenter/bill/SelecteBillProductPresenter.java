/*
 * Sends a new quantity for one bill entry, identified by recId, and reports the outcome to a model
 * passed in with each call. Success hands over the response bean, and failure hands over the
 * exception message. The presenter keeps no fields.
 */
package com.zaltanex.app.my.presenter.bill;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.BillAddProductNumber;
import com.zaltanex.app.my.model.SelecteBillProductNumberModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class SelecteBillProductPresenter extends BasePresenter {

    /**
     * iModel is a parameter, so each call can report to a different receiver.
     */
    public void addSelecteProductNumber(String recId, int number, String token, SelecteBillProductNumberModel iModel) {
        HttpUtils.requestAddSelecteProductNumberByPost(recId, number, token, new BaseSubscriber<BillAddProductNumber>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The shared error handler runs first, then the model gets e.getMessage(), which
                // may be null.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(BillAddProductNumber baseResponse) {
                // This call has no null check, so iModel must be non-null for a successful
                // response to be delivered.
                iModel.onSuccess(baseResponse);
            }
        });
    }
}
