/*
 * Submits a credit application for a store. When a context is given it shows a progress dialog. It
 * then posts the company name, the license and identity image values, and the credit amount and
 * time as strings, with rd3_key. On a result it closes the dialog and passes the common success
 * bean to the model.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * <p>
 * 说明
 * 申请信任
 */
public class StoreApplyCreditPresenter {
    ICommonSuccessModel iCommonSuccessModel;
    LoadingDialog loadingDialog;

    public StoreApplyCreditPresenter(ICommonSuccessModel iCommonSuccessModel) {
        this.iCommonSuccessModel = iCommonSuccessModel;
    }

    public void setStoreCreditAudit(Context context, String store_id, String company_name,String license_img, String identity_img, String credit_amount, String credit_time,String rd3_key) {
        // Without a context no dialog is created here, though callbacks still close any dialog
        // left in the field.
        if (context != null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setTvLoadDialog("正在提交");
            loadingDialog.showDialog();
        }
        HttpUtils.requestSetStoreCreditAuditByPost(store_id, company_name,license_img,  identity_img, credit_amount,credit_time,rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors get the base subscriber's handling and close the dialog, but they do not
                // reach the model.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(bean);
                }
            }
        });

    }
}
