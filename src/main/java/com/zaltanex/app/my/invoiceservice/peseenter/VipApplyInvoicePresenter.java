/*
 * Fetches one page of VIP invoice applications and reports to the IVipApplyInvoiceModel given in
 * the constructor, which receives either onSuccess with the bean or onFail.
 */
package com.zaltanex.app.my.invoiceservice.peseenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.invoiceservice.VipApplyInvoiceBean;
import com.zaltanex.app.my.invoiceservice.model.IVipApplyInvoiceModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads a page of VIP invoice applications filtered by keywords.
 */
public class VipApplyInvoicePresenter extends BasePresenter{

    IVipApplyInvoiceModel iModel;
    LoadingDialog loadingDialog;

    public VipApplyInvoicePresenter(IVipApplyInvoiceModel iModel) {
        this.iModel = iModel;
    }

    public void getVipApplyInvoiceInfo( int page, String keywords,String token) {
        // Page size comes from Constants.limit, the same value InvoiceManagementVipPresenter uses.
        HttpUtils.requestVipApplyInvoiceListByPost(page, Constants.limit, keywords,token,new BaseSubscriber<VipApplyInvoiceBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception is not passed to BaseExceptionUtil, so the model learns only that
                // the request failed.
                if (iModel != null) iModel.onFail();
            }

            @Override
            public void onNext(VipApplyInvoiceBean applyInvoiceBean) {
                if (iModel != null) iModel.onSuccess(applyInvoiceBean);
            }
        });
    }
}
