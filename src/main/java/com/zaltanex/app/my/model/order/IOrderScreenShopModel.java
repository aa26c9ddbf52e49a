/*
 * Single-method callback delivering an OrderScreenShopBean through onShopSuccess.
 */
package com.zaltanex.app.my.model.order;

import com.zaltanex.app.my.bean.order.OrderScreenShopBean;

public interface IOrderScreenShopModel {

    void onShopSuccess(OrderScreenShopBean bean);
}
