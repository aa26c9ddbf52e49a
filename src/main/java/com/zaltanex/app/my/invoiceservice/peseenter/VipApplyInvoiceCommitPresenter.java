package com.zaltanex.app.my.invoiceservice.peseenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.invoiceservice.IApplyInvoiceCommitModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Submits a VIP invoice application and shows a loading dialog while the request runs.
 */
public class VipApplyInvoiceCommitPresenter extends BasePresenter {

    IApplyInvoiceCommitModel iModel;

    LoadingDialog loadingDialog;

    public VipApplyInvoiceCommitPresenter(IApplyInvoiceCommitModel iModel) {
        this.iModel = iModel;
    }

    public void setApplyInvoiceCommit(Context context, String order_id, String ru_id,
                                      String inv_payee, String duty_paragraph, String address, String phone,
                                      String bank_number, String elec_mailbox, String inv_type,
                                      String inv_price) {


        // With a null context the request still goes out, just without a dialog.
        if (context != null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.showDialog();
        }
        HttpUtils.requestApplyVipInvoiceCommitByPost(order_id, ru_id, inv_payee, duty_paragraph, address,
                phone, bank_number, elec_mailbox, inv_type, inv_price, new BaseSubscriber<CommSuccessBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on both error and success. onCompleted does
                        // nothing, so each outcome must close it itself.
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

                        // Only success is reported to the model. Errors go to BaseExceptionUtil
                        // alone.
                        if (iModel != null) iModel.onSuccess(commSuccessBean);
                    }
                });
    }

}
