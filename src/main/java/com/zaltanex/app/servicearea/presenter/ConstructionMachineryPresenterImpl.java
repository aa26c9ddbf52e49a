/*
 * Loads one page of the construction-machinery list for the given filters and shows a loading
 * dialog while the request runs. The caller supplies the page number, domain, property, major,
 * city and token; the second request argument is always 10. A success passes the
 * ConstructionMachineryBean to the attached view. A failure closes the dialog and sends the
 * exception message to the view's showError. The view is held between attachView and detachView
 * and is null-checked in every callback that uses it.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ConstructionMachineryBean;
import com.zaltanex.app.servicearea.model.ConstructionMachineryContract;

/**
 * 功能：工程机械Presenter
 */


public class ConstructionMachineryPresenterImpl implements ConstructionMachineryContract.Presenter{
    private ConstructionMachineryContract.View mView;
    private LoadingDialog loadingDialog;
    @Override
    public void attachView(ConstructionMachineryContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getConstructionMachineryData(Context context, int page, String domainId,String propertyId,String majorId,String city,String token) {
        // Each call replaces the field. The callbacks dismiss the dialog made by their own call.
        final LoadingDialog dialog = new LoadingDialog(context);
        loadingDialog = dialog;
        //设置加载提示文字
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        //显示加载对话框
        loadingDialog.showDialog();
        // The literal 10 goes out beside page on every call, so callers choose the page but cannot
        // change that second value.
        HttpUtils.requestConstructionMachineryByPost(page,10,domainId,propertyId,majorId,city,token,new BaseSubscriber<ConstructionMachineryBean>(){
            @Override
            public void onCompleted() {
                // Completion and error each close the dialog, so it is dismissed on either
                // outcome.
                if (dialog!=null){
                    //关闭对话框
                    dialog.dismissDialog();
                }
            }

            // Errors are reported, the dialog closes and the view is told.
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (dialog!=null){
                    //关闭对话框
                    dialog.dismissDialog();
                }
                if (mView!=null) {
                    // Throwable.getMessage may return null, so showError can receive null.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void onNext(ConstructionMachineryBean serviceAreaHomeBean) {
                // Skipped after detachView, so a late page result is discarded rather than shown
                // in a detached view.
                if (mView!=null) {
                    mView.showUpdateData(serviceAreaHomeBean);
                }
            }
        });

    }
}
