/*
 * Callback whose two onSuccess overloads are chosen at compile time by the static type of the bean
 * passed in.
 */
package com.zaltanex.app.my.model.invoiceservice;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceCommitBean;

public interface IApplyInvoiceCommitModel {

    void onSuccess(ApplyInvoiceCommitBean bean);
    void onSuccess(CommSuccessBean bean);
}
