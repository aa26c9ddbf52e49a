/*
 * Submits a VIP invoice application with the selected ids, invoice details and receiver address,
 * and shows a loading dialog while the request runs. On success the dialog is dismissed and the
 * CommSuccessBean goes to the IApplyInvoiceCommitModel. On failure the dialog is dismissed and the
 * exception is handed to BaseExceptionUtil without calling the model.
 */
package com.zaltanex.app.my.invoiceservice.peseenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.invoiceservice.IApplyInvoiceCommitModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class VipApplyInvoiceCommitPresenter extends BasePresenter {

    IApplyInvoiceCommitModel iModel;

    /**
     * Replaced on every call, so the callbacks dismiss only the dialog from the latest submission.
     */
    LoadingDialog loadingDialog;

    public VipApplyInvoiceCommitPresenter(IApplyInvoiceCommitModel iModel) {
        this.iModel = iModel;
    }

    public void setApplyInvoiceCommit(Context context, String datatype_id_str, String invoice_type,
                                      String invoice_user, String inv_com_name, String inv_number, String receiver_name,
                                      String receiver_tel, String receiver_region, String receiver_address,
                                      String token) {


        // A null context skips the dialog, but the request is still sent and the callbacks' null
        // checks cover the missing dialog.
        if (context != null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.showDialog();
        }
        HttpUtils.requestApplyVipInvoiceCommitByPost(datatype_id_str, invoice_type, invoice_user, inv_com_name, inv_number,
                receiver_name, receiver_tel, receiver_region, receiver_address, token, new BaseSubscriber<CommSuccessBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onNext both dismiss the dialog, while onCompleted does not.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        BaseExceptionUtil.onError(e);
                    }

                    @Override
                    public void onNext(CommSuccessBean commSuccessBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }

                        if (iModel != null) iModel.onSuccess(commSuccessBean);
                    }
                });
    }

}
