/*
 * Sends a search keyword with a page number and token, and returns the matching service-area
 * results to IServiceAreaSearchWordModel. Unlike the list presenter, it shows no loading dialog,
 * so nothing needs closing on either path. Success goes to onSuccess. A failure first goes through
 * the shared BaseExceptionUtil handling and then to onFail with the exception message.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaSearchWordBean;
import com.zaltanex.app.servicearea.model.IServiceAreaSearchWordModel;

import rx.Subscriber;

public class ServiceAreaSearchWordPresenter extends BasePresenter {
    IServiceAreaSearchWordModel iModel;
    Context mContext;
    LoadingDialog loadingDialog;


    public ServiceAreaSearchWordPresenter(IServiceAreaSearchWordModel iModel) {
        this.iModel = iModel;
    }

    public ServiceAreaSearchWordPresenter() {

    }

    /**
     * 发送关键词
     */
    public void setSearchWordInfo(int page,String keyword, String token) {
        // The page size is fixed at 10; callers choose only the page index.
        HttpUtils.requestServiceAreaSearchWordByPost(page, 10, keyword, token,
                new Subscriber<ServiceAreaSearchWordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseExceptionUtil.onError(e);
                        if (iModel == null) {
                            return;
                        }
                        // getMessage() returns null for exceptions created without a message, so
                        // onFail can receive null.
                        iModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ServiceAreaSearchWordBean bean) {
                        if (iModel == null) {
                            return;
                        }
                        iModel.onSuccess(bean);
                    }
                });
    }
}
