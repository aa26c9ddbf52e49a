/*
 * Loads one page of a shop's invoice-management list and gives the page bean or a failure signal
 * to the IInvoiceManagementModel from the constructor. Each page holds at most Constants.limit
 * items.
 */
package com.zaltanex.app.my.presenter.invoiceservice;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceManagementBean;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceManagementModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InvoiceManagementPresenter extends BasePresenter {

    IInvoiceManagementModel iModel;//发票管理模块

    public InvoiceManagementPresenter(IInvoiceManagementModel iModel) {
        this.iModel = iModel;
    }

    /*
    * 获取发票信息
    */
    public void getInvoiceManagementInfo(int page, String shopId, String token){
        // The page number is sent exactly as given, with no check or offset. For example, page 2
        // asks the server for the second block of Constants.limit entries.
        HttpUtils.requestInvoiceManagementInfoByPost(page, Constants.limit, shopId, token,
                new BaseSubscriber<InvoiceManagementBean>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        // The shared error handler runs first, then the listener's onFail(), so a
                        // failure both goes through BaseExceptionUtil and lets the screen reset
                        // its list state.
                        BaseExceptionUtil.onError(e);
                        if (iModel!=null){
                            iModel.onFail();
                        }
                    }
                    @Override
                    public void onNext(InvoiceManagementBean bean) {
                        // The null check means a presenter built with a null listener discards
                        // results instead of throwing.
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }
}
