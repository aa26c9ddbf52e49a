/*
 * Requests one page of VIP invoice-management records and forwards either the result or the
 * failure to the IInvoiceManagementModel passed in the constructor.
 */
package com.zaltanex.app.my.invoiceservice.peseenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceManagementBean;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceManagementModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InvoiceManagementVipPresenter {

    IInvoiceManagementModel iModel;

    public InvoiceManagementVipPresenter(IInvoiceManagementModel iModel) {
        this.iModel = iModel;
    }

    public void getInvoiceManagementVipInfo(int page, String token) {
        // Page size is always Constants.limit, so only the page number and token vary between
        // calls.
        HttpUtils.requestInvoiceManagementVipInfoByPost(page,Constants.limit,token, new BaseSubscriber<InvoiceManagementBean>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception goes to BaseExceptionUtil first and the model is then told only
                // that the request failed. A null model turns both callbacks into no-ops.
                BaseExceptionUtil.onError(e);
                if(iModel !=null)iModel.onFail();
            }

            @Override
            public void onNext(InvoiceManagementBean data) {
                if(iModel!=null)iModel.onSuccess(data);
            }

        });
    }
}
