/*
 * Submits the company details for a VAT invoice (name, tax id, registered address and phone, bank
 * and account) and reports the server's reply to an ICommonSuccessModel. A loading dialog is shown
 * while the request runs, if a context is given. The response callbacks close it, whether the
 * request succeeds or fails.
 */
package com.zaltanex.app.my.presenter.invoiceservice;

import android.content.Context;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class IncreasedTicketEditPresenter extends BasePresenter {

    ICommonSuccessModel iModel;
    LoadingDialog loadingDialog;

    public IncreasedTicketEditPresenter(ICommonSuccessModel iModel) {
        this.iModel = iModel;
    }

    /*
    * 提交增值发票
    */
    public void setIncreasedTicket(Context context, String token, String corporate_name
    , String duty_paragraph, String reg_address, String reg_tel, String open_bank, String bank_number){
        // A null context skips the dialog, and the request is still sent. The callbacks' null
        // checks then have nothing to close, unless an earlier call left a dialog in the field.
        if (context!=null){
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setTvLoadDialog("正在提交");
            loadingDialog.showDialog();
        }
        // The token is moved from second place in this method's parameters to last place in the
        // HTTP call. The other fields keep their order.
        HttpUtils.requestIncreasedTicketEditByPost(corporate_name, duty_paragraph, reg_address
                , reg_tel, open_bank, bank_number, token,
                new BaseSubscriber<CommSuccessBean>(){
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed first and the error is then handed to
                        // BaseExceptionUtil. The listener is not called.
                        if (loadingDialog!=null){
                            loadingDialog.dismissDialog();
                        }
                        BaseExceptionUtil.onError(e);
                    }

                    @Override
                    public void onNext(CommSuccessBean bean) {
                        // The dialog is closed before the listener is told, so the listener runs
                        // with no loader on screen.
                        if (loadingDialog!=null){
                            loadingDialog.dismissDialog();
                        }
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }
}
