/*
 * Drives the paper-invoice application screen in two steps: it loads the invoice details for a set
 * of ids and a mode, and then submits the filled-in application. Results go to the
 * IApplyInvoiceCommitModel given to the constructor, and only on success. Only the submit step
 * shows a blocking loader, held in a field that is shared with its callbacks so they can close it
 * whichever way the request ends.
 */
package com.zaltanex.app.my.presenter.invoiceservice;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceCommitBean;
import com.zaltanex.app.my.model.invoiceservice.IApplyInvoiceCommitModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ApplyInvoiceCommitPresenter extends BasePresenter {

    IApplyInvoiceCommitModel iModel;//纸质发票信息模块
    /**
     * Set only by setApplyInvoiceCommit when a context is given. A later call with a null context
     * leaves the earlier dialog here, so the callbacks would then dismiss that older one.
     */
    LoadingDialog loadingDialog;

    public ApplyInvoiceCommitPresenter(IApplyInvoiceCommitModel iModel) {
        this.iModel = iModel;
    }

    /*
    * 获取发票信息
    */
    public void getApplyInvoiceInfo(String ids, String mode, String token){
        // The fetch has no onError override, so on failure iModel gets no callback and
        // BaseSubscriber's own handling is all that runs.
        HttpUtils.requestApplyInvoiceInfoByPost(ids, mode, token,
                new BaseSubscriber<ApplyInvoiceCommitBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onNext(ApplyInvoiceCommitBean bean) {
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }

    /*
    * 提交申请发票
    */
    public void setApplyInvoiceCommit(Context context, String ids,String mode, String invoiceType,String invoiceUser,String invComName,String invNumber,
                                      String receiverName,String receiverTel,String receiverRegion,String receiverAddress,String shopId, String token
                                      ){

        // Without a context no loader is shown, and the request still goes out.
        if (context!=null){
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setTvLoadDialog("正在提交");
            loadingDialog.showDialog();
        }
        // Every form field and the token are forwarded in the order they were received. The shopId
        // is passed just before the token.
        HttpUtils.requestApplyInvoiceCommitByPost(ids, mode, invoiceType, invoiceUser, invComName, invNumber,
                receiverName, receiverTel, receiverRegion, receiverAddress, shopId, token,
                new BaseSubscriber<CommSuccessBean>(){
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The loader is closed before the error is passed to BaseExceptionUtil, so
                        // it can't stay on screen after a failure. iModel is not told of the
                        // failure.
                        if (loadingDialog!=null){
                            loadingDialog.dismissDialog();
                        }
                        BaseExceptionUtil.onError(e);
                    }

                    @Override
                    public void onNext(CommSuccessBean bean) {
                        // The dialog is dismissed before the listener runs, so any screen change
                        // the listener makes happens with the loader already gone.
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
