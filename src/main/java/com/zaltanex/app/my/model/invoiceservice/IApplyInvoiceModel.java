/*
 * Callback with an ApplyInvoiceBean success path and an argument-free failure path.
 */
package com.zaltanex.app.my.model.invoiceservice;

import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceBean;

public interface IApplyInvoiceModel {

    void onSuccess(ApplyInvoiceBean bean);
    void onFail();
}
