/*
 * Verifies a certificate code with rd3_key and hands the returned bean to the certificate model.
 * The reply is also printed to standard output before the model is notified.
 */
package com.zaltanex.app.store.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.StoreCertificateBean;
import com.zaltanex.app.store.model.IStoreCertificateModel;

/**
 *<p>
 * 说明
 * 挖配宝验证
 */


public class StoreCertificatePresenter {
    IStoreCertificateModel iCommonSuccessModel;
    LoadingDialog loadingDialog;

    public StoreCertificatePresenter(IStoreCertificateModel iCommonSuccessModel) {
        this.iCommonSuccessModel = iCommonSuccessModel;
    }

    /**
     * Leaves the model null, so replies are only printed.
     */
    public StoreCertificatePresenter() {
    }

    public void getStoreCertificate(String code, String rd3_key) {
        HttpUtils.requestGetStoreCertificateByPost(code, rd3_key, new BaseSubscriber<StoreCertificateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first; the dialog is dismissed only if something has set the
                // field.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(StoreCertificateBean bean) {
                // Printing happens before the null check, so every reply is logged even when no
                // model is attached.
                System.out.println("挖配宝验证返回数据---"+bean.toString());
                if (iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(bean);
                }
            }
        });


    }
}
