/*
 * Single-method callback that hands the implementer an InvoiceDetailsBean result.
 */
package com.zaltanex.app.my.model.invoiceservice;

import com.zaltanex.app.my.bean.invoiceservice.InvoiceDetailsBean;

public interface IInvoiceDetailsModel {

    void onSuccess(InvoiceDetailsBean bean);

}
