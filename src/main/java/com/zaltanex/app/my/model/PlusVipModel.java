/*
 * Callback for Plus membership info and order payment. Four onPayOrder overloads take different
 * bean types, and the argument's static type picks the handler.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.PlusInfoBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAliBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.OrderInfoUser;
import com.zaltanex.app.productdetail.bean.OrderListVipBean;

public interface PlusVipModel {

    void onSuccess(PlusInfoBean plusInfoBean);
    /**
     * The four onPayOrder overloads differ only by parameter type, so passing null without a cast
     * does not compile.
     */
    void onPayOrder(OrderListVipBean bean);
    void onPayOrder(OrderInfoUser bean);
    void onPayOrder(CreateOrderWXBean bean);
    void onPayOrder(CreateOrderAliBean bean);
    void onFail();
}
