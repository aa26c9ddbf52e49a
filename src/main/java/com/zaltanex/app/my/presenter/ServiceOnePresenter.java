/*
 * Submits a service application built from contact details, a company address, three region ids
 * and an agree flag, then reports a successful reply to the model. The constructor builds one
 * loading dialog with a fixed label, and each applyServiceOne call reuses that dialog instead of
 * building a new one. Each call shows the dialog, posts the fields through HttpUtils, and hides it
 * again when the request completes, fails or returns. Only a successful bean reaches
 * iModel.onSuccess; an error goes to BaseExceptionUtil and the model hears nothing.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.BooutiqueOneModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ServiceOnePresenter extends BasePresenter{
    BooutiqueOneModel iModel;
    LoadingDialog loadingDialog;
    Context mContext;
    /**
     * The dialog gets its context and label here, so this constructor must receive a context that
     * can show a dialog.
     */
    public ServiceOnePresenter(BooutiqueOneModel iModel,Context context) {
        this.iModel=iModel;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在提交");
    }

    public void applyServiceOne(String agree, String contactName, String contactPhone, String companyAddress, String provinceRegionId, String cityRegionId, String districtRegionId, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        // The fields are posted in the order the method takes them, with the token last.
        HttpUtils.requestApplyServiceOneByPost(agree, contactName, contactPhone, companyAddress, provinceRegionId, cityRegionId,districtRegionId, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            // The dialog is closed before the bean goes to the model, so onSuccess runs with it
            // already hidden; onCompleted may call dismiss again, guarded only by the null check.
            @Override
            public void onNext(CommSuccessBean bean) {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                iModel.onSuccess(bean);
            }
        });
    }
}
