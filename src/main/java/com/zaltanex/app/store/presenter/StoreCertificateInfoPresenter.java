/*
 * Requests certificate info for a store by store_id and rd3_key, and passes the common success
 * bean to the model when one is present.
 */
package com.zaltanex.app.store.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 *<p>
 * 说明
 * 挖配宝验证
 */


public class StoreCertificateInfoPresenter {
    ICommonSuccessModel iCommonSuccessModel;
    LoadingDialog loadingDialog;

    public StoreCertificateInfoPresenter(ICommonSuccessModel iCommonSuccessModel) {
        this.iCommonSuccessModel = iCommonSuccessModel;
    }

    /**
     * The no-argument constructor leaves the model null, so replies are dropped.
     */
    public StoreCertificateInfoPresenter() {
    }

    public void getStoreCertificate(String store_id, String rd3_key) {
        HttpUtils.requestGetStoreCertificateInfoByPost(store_id, rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            // onError is not overridden, so failures get the base subscriber's handling and the
            // model hears nothing.
            @Override
            public void onNext(CommSuccessBean bean) {
                if (iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(bean);
                }
            }
        });


    }
}
