/*
 * Callbacks for a VIP invoice application list request.
 */
package com.zaltanex.app.my.invoiceservice.model;

import com.zaltanex.app.my.bean.invoiceservice.VipApplyInvoiceBean;

public interface IVipApplyInvoiceModel {
    void onSuccess(VipApplyInvoiceBean data);
    void onFail();
}
