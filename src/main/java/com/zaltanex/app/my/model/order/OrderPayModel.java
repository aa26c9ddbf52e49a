/*
 * Callback with one method per payment outcome: a CreateOrderWXBean, a CreateOrderAlipayBean, a
 * balance CommSuccessBean, or a balance failure with no data.
 */
package com.zaltanex.app.my.model.order;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;

public interface OrderPayModel {

    void onWeiXinSuccess(CreateOrderWXBean bean);
    void onAlipaySuccess(CreateOrderAlipayBean bean);
    void onBalanceSuccess(CommSuccessBean bean);
    void onBalanceFail();
}
