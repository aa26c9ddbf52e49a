/*
 * Loads one page of data by page, limit and token for the attached view. On success the view gets
 * the data and is then asked to close its progress dialog. On failure, BaseSubscriber's handling
 * and BaseExceptionUtil run before the view is asked to close the dialog. The presenter never
 * shows a dialog itself; it only asks the view to dismiss one.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.my.bean.RemainEvaluateBean;
import com.zaltanex.app.my.model.RemainEvaluateContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 待评价通用
 */
public class RemainEvaluatePresenterImpl implements RemainEvaluateContract.Presenter {

    private RemainEvaluateContract.View mView;

    @Override
    public void attachView(RemainEvaluateContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getRemainEvaluateData(int page, int limit, String token) {

        HttpUtils.requestRemainEvaluateByPost(page, limit, token, new BaseSubscriber<RemainEvaluateBean>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's handling runs before BaseExceptionUtil.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                // mView is null after detachView, so it is checked first.
                if (mView != null) {
                    mView.DissProgressDialog();
                }
            }

            @Override
            public void onNext(RemainEvaluateBean remainEvaluateBean) {
                // An early return skips both showing the data and dismissing the progress dialog.
                if (mView == null) {
                    return;
                }

                // The data is shown before the dialog is dismissed.
                mView.showUpdateData(remainEvaluateBean);
                mView.DissProgressDialog();
            }
        });

    }
}
