/*
 * Fetches the service-application info for a token and passes the ApplyServiceBean to the attached
 * view. Errors go to the shared exception handler and are not reported to the view. Both the
 * completion and error callbacks check loadingDialog before dismissing it, and this class only
 * reads that field.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.ApplyServiceBean;
import com.zaltanex.app.my.model.ApplyServiceContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ApplyServicePresenterImpl implements ApplyServiceContract.Presenter{

    private ApplyServiceContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(ApplyServiceContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getServiceInfo(String token) {
        HttpUtils.requestApplyServiceByPost(token, new BaseSubscriber<ApplyServiceBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(ApplyServiceBean applyServiceBean) {
               // A response after detachView is dropped here instead of reaching a destroyed
               // screen.
               if (mView != null)
                   mView.showUpdateData(applyServiceBean);
            }
        });
    }
}
