/*
 * Declares one callback that hands a status mark, a position and an order item bean to its
 * listener.
 */
package com.zaltanex.app.productdetail.interfaceimpl;

import com.zaltanex.app.my.bean.OrderItemBean;

public interface ISureOrderCallBackEvent {
    //状态,点击的行数,bean
    void getOrderCallBack(String mark, int cliClickPosition, OrderItemBean mBean);
}
