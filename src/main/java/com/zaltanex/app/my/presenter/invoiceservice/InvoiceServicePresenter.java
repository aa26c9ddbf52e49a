/*
 * Loads one page of the user's invoice-service list and reports the bean or a failure to the
 * IInvoiceServiceModel from the constructor. Unlike the management list, the request is scoped
 * only by the token, with no shop id.
 */
package com.zaltanex.app.my.presenter.invoiceservice;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceServiceBean;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceServiceModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InvoiceServicePresenter extends BasePresenter {

    IInvoiceServiceModel iModel;//发票服务模块

    public InvoiceServicePresenter(IInvoiceServiceModel iModel) {
        this.iModel = iModel;
    }

    /*
    * 获取发票信息
    */
    public void getInvoiceServiceInfo(int page, String token){
        // The page size is fixed at Constants.limit, and the caller chooses only the page number.
        HttpUtils.requestInvoiceServiceInfoByPost(page, Constants.limit, token,
                new BaseSubscriber<InvoiceServiceBean>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        // The failure goes through BaseExceptionUtil before onFail(). onFail()
                        // carries no details, so the listener learns only that the load failed.
                        BaseExceptionUtil.onError(e);
                        if (iModel!=null){
                            iModel.onFail();
                        }
                    }
                    @Override
                    public void onNext(InvoiceServiceBean bean) {
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }
}
