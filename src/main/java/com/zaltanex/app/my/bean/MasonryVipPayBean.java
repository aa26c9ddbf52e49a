/*
 * Response holder whose data wraps a single wxpay_data object. Its type is borrowed from
 * CreateOrderWXBean, so changes to that nested class change what this bean carries.
 */
package com.zaltanex.app.my.bean;

import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;

import java.io.Serializable;

public class MasonryVipPayBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public static class DataBean implements Serializable {

        public CreateOrderWXBean.DataBean.WxpayDataBean wxpay_data;

    }
}
