/*
 * Declares one callback passing an action string, a position and an OrderItemBean.
 */
package com.zaltanex.app.my.interfaceimpl;

import com.zaltanex.app.my.bean.OrderItemBean;

/**
 * 订单事件回调接口
 */
public interface IOrderCallBackEvent {
    void getOrderCallBack(String action, int position, OrderItemBean order);
}
