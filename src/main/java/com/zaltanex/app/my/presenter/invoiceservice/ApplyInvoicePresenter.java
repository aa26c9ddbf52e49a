/*
 * Loads one page of the invoice-application list for a shop, filtered by keywords. It reports
 * either the page bean or a bare failure to the IApplyInvoiceModel given to the constructor.
 */
package com.zaltanex.app.my.presenter.invoiceservice;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceBean;
import com.zaltanex.app.my.model.invoiceservice.IApplyInvoiceModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ApplyInvoicePresenter extends BasePresenter {

    IApplyInvoiceModel iModel;//申请发票信息模块
    LoadingDialog loadingDialog;

    public ApplyInvoicePresenter(IApplyInvoiceModel iModel) {
        this.iModel = iModel;
    }

    /*
    * 发票申请获取
    */
    public void getApplyInvoiceInfo(int page, String keywords,String shopId, String token){
        // page is the page number passed as given. The page size is always Constants.limit, and
        // shopId and token go to the server unchanged.
        HttpUtils.requestApplyInvoiceListByPost(page, Constants.limit, keywords, shopId, token,
                new BaseSubscriber<ApplyInvoiceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error itself is dropped and the listener only gets onFail(). No
                        // shared error handler is called here.
                        if (iModel!=null){
                            iModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(ApplyInvoiceBean bean) {
                        // The null checks let the presenter run without a listener, in which case
                        // results are discarded.
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }
}
