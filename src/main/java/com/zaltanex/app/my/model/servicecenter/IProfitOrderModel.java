/*
 * Reports either a ProfitOrderBean through onSuccess or a failure with no data through onFail.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.my.bean.servicecenter.ProfitOrderBean;

public interface IProfitOrderModel {
    void onSuccess(ProfitOrderBean bean);
    void onFail();
}
