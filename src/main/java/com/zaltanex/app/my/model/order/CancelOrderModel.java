/*
 * Single-method callback delivering a CommSuccessBean through onCancelSuccess.
 */
package com.zaltanex.app.my.model.order;

import com.zaltanex.app.bean.CommSuccessBean;

public interface CancelOrderModel {
    void onCancelSuccess(CommSuccessBean commSuccessBean);
}
