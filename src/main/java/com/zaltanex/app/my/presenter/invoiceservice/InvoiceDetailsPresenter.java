/*
 * Fetches the details of one invoice, either an ordinary paper or electronic invoice or a VAT
 * invoice, through two separate endpoints. Both deliver an InvoiceDetailsBean to the same
 * IInvoiceDetailsModel. Neither method shows a loader or overrides onError.
 */
package com.zaltanex.app.my.presenter.invoiceservice;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceDetailsBean;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceDetailsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InvoiceDetailsPresenter extends BasePresenter {

    IInvoiceDetailsModel iModel;//纸质,电子发票信息详情模块

    public InvoiceDetailsPresenter(IInvoiceDetailsModel iModel) {
        this.iModel = iModel;
    }

    /*
    * 发票详情获取
    */
    public void getInvoiceDetailsInfo(String id, String token){
        // The bean is passed on as received. The id selects the invoice and the token authorises
        // the request.
        HttpUtils.requestInvoiceDetailsInfoByPost(id, token,
                new BaseSubscriber<InvoiceDetailsBean>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onNext(InvoiceDetailsBean bean) {
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }



    /*
    * 增票发票详情获取
    */
    public void getVipInvoiceDetailsInfo( String id,String token){
        // This method takes the same arguments and gives the same callback as the one above.
        // Nothing in the result path marks which endpoint answered, so the listener cannot tell
        // the two apart from the call itself.
        HttpUtils.requestVipInvoiceDetailsInfoByPost(id, token,
                new BaseSubscriber<InvoiceDetailsBean>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onNext(InvoiceDetailsBean bean) {
                        // A null listener makes both fetches silent, because their replies are
                        // then discarded.
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }
}
