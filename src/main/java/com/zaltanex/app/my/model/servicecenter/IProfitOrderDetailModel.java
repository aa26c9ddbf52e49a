/*
 * Declares a single callback that delivers a ProfitOrderDetailBean to the implementer.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.my.bean.servicecenter.ProfitOrderDetailBean;

public interface IProfitOrderDetailModel {
    void onSuccess(ProfitOrderDetailBean bean);
}
