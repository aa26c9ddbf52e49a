/*
 * Receives the CommSuccessBean that GetVoucherPresenter gets from its voucher request.
 */
package com.zaltanex.app.productdetail.model;

import com.zaltanex.app.bean.CommSuccessBean;

public interface GetVoucherModel {
    void onSuccess(CommSuccessBean mBean);
}
