/*
 * Loads one page of withdrawal records and reports success or failure to an IWithdrawRecordModel.
 * The model is set only by the one-argument constructor; the no-argument constructor leaves it
 * null and results are skipped. Error handling differs from the order presenters: it delegates to
 * BaseSubscriber's own onError rather than calling BaseExceptionUtil directly.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.servicecenter.WithdrawRecordBean;
import com.zaltanex.app.my.model.servicecenter.IWithdrawRecordModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class WithdrawRecordPresenter extends BasePresenter {

    IWithdrawRecordModel iModel;

    public WithdrawRecordPresenter(IWithdrawRecordModel iModel) {
        this.iModel = iModel;
    }

    public WithdrawRecordPresenter() {
        super();
    }

    public void getWithdrawRecordInfo(int pageIndex, String token) {
        // Callers choose only pageIndex; the second argument is fixed at Constants.limit.
        HttpUtils.requestWithdrawRecordInfoByPost(
                pageIndex,
                Constants.limit,
                token,
                new BaseSubscriber<WithdrawRecordBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // The model's onFail runs before super.onError, so the model is notified
                        // first, and still is if the base handling throws.
                        if (iModel != null) {
                            iModel.onFail();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WithdrawRecordBean withdrawRecordBean) {
                        if (iModel != null) {
                            iModel.onSuccess(withdrawRecordBean);
                        }
                    }
                }
        );
    }
}
