/*
 * Submits a store agent application. When a context is given it shows a progress dialog. It then
 * posts the company, contact, region and work details with rd3_key. On a result it closes the
 * dialog and forwards the common success bean to the model.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class StoreAgentPresenter {
    ICommonSuccessModel iCommonSuccessModel;
    LoadingDialog loadingDialog;

    public StoreAgentPresenter(ICommonSuccessModel iCommonSuccessModel) {
        this.iCommonSuccessModel = iCommonSuccessModel;
    }

    public void setStoreAgent(Context context, String store_id, String company_name, String contact_name, String contact_phone, String province_id,
                              String city_id, String district_id, String work_year, String major_work, String company_num,String rd3_key) {
        // With a null context no new dialog is made, and callbacks act on whatever dialog the
        // field still holds from an earlier call.
        if (context != null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setTvLoadDialog("正在提交");
            loadingDialog.showDialog();
        }
        // Arguments are passed by position, so their order must match the HttpUtils method's
        // parameter order.
        HttpUtils.requestSetStoreAgentByPost(store_id, company_name,contact_name,  contact_phone, province_id,
                city_id,district_id,work_year,major_work,company_num,rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the dialog is closed; the model is not told
                // of the failure.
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
