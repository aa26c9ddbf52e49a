/*
 * Callback with an InvoiceManagementBean success path and a failure path that carries no data.
 */
package com.zaltanex.app.my.model.invoiceservice;

import com.zaltanex.app.my.bean.invoiceservice.InvoiceManagementBean;

public interface IInvoiceManagementModel {

    void onSuccess(InvoiceManagementBean bean);
    void onFail();
}
