/*
 * Order-creation response whose payload has the order id, an int order_main and app_pay_data as a
 * single String. The other order responses in this package give app_pay_data a structured object
 * instead.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderAlipayBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String order_id;
        public int order_main;
        public String app_pay_data;
    }
}
