/*
 * Callback with an InvoiceServiceBean success path and an argument-free failure path.
 */
package com.zaltanex.app.my.model.invoiceservice;

import com.zaltanex.app.my.bean.invoiceservice.InvoiceServiceBean;

public interface IInvoiceServiceModel {

    void onSuccess(InvoiceServiceBean bean);
    void onFail();
}
