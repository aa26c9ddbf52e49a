/*
 * Fetches the boutique application info for the given token and passes the returned bean to the
 * attached view. The loadingDialog field is only read here, in the null-checked dismiss calls of
 * the completion and error callbacks. Errors go to the shared exception handler and do not reach
 * the view.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.ApplyBoutiqueBean;
import com.zaltanex.app.my.model.ApplyBoutiqueContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 *
 *         <p>
 *         1.申请专营店
 *         **/
public class ApplyBoutiquePresenterImpl implements ApplyBoutiqueContract.Presenter {

    private ApplyBoutiqueContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(ApplyBoutiqueContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getBoutiqueInfo(String token) {
        HttpUtils.requestApplyBoutiqueByPost(token, new BaseSubscriber<ApplyBoutiqueBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The view gets no error callback, so any spinner it shows has to be hidden by the
                // view itself.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(ApplyBoutiqueBean applyBoutiqueBean) {
                if (mView != null)
                    mView.showUpdateData(applyBoutiqueBean);
            }
        });
    }
}
