/*
 * Callback with three success paths: one for the open-shop data, and one each for a
 * CreateOrderWXBean or a CreateOrderAlipayBean payment result.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;

public interface IAppliyInOpenShopModel {
    void onSuccess(AppliyOpenShopBean openShopBean);

    void onPaySuccess(CreateOrderWXBean wxBean);

    void onAlipayPaySuccess(CreateOrderAlipayBean alipayBean);
}
