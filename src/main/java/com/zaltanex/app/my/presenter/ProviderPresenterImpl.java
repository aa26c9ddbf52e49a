/*
 * Implements ProviderContract.Presenter with two requests. queryProvider fetches data by token and
 * passes it to the view's showQueryInfoData. applyProvider submits the company and contact fields
 * under a loading dialog and passes the CommSuccessBean reply to showUpdateData. Only
 * applyProvider overrides onError, where it reports the error and closes the dialog.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.ProviderQueryBean;
import com.zaltanex.app.my.model.ProviderContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * The view is set by attachView and cleared by detachView. Callbacks check it for null before use.
 */
public class ProviderPresenterImpl implements ProviderContract.Presenter{

    private ProviderContract.View mView;
    /**
     * Replaced by a new dialog on every applyProvider call. Callbacks dismiss whatever dialog the
     * field holds when they run, so if a second call starts before the first finishes, the first
     * request's callbacks close the second dialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(ProviderContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void queryProvider(String token) {
        // onError is not overridden, so a failed query uses BaseSubscriber's default handling and
        // the view receives nothing.
        HttpUtils.requestQueryProviderByPost(token, new BaseSubscriber<ProviderQueryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProviderQueryBean providerQueryBean) {
                // A response that arrives after detachView is ignored.
                if (mView != null) {
                    mView.showQueryInfoData(providerQueryBean);
                }
            }
        });
    }

    @Override
    public void applyProvider(Context mContext, String companyName, String companyDesc, String superiorProduct, String mobilePhone, String linkman, String companyMail, String token) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在申请");
        loadingDialog.showDialog();
        HttpUtils.requestApplyProviderByPost(companyName, companyDesc, superiorProduct, mobilePhone, linkman, companyMail, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is reported before the dialog closes; the view receives no failure
                // callback.
                BaseExceptionUtil.onError(e);
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {

                if (mView != null) {
                    mView.showUpdateData(commSuccessBean);
                }
            }
        });
    }
}
