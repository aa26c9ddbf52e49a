/*
 * Same shape as AdvertiseFillInfoBean, except that app_pay_data is the structured WxpayDataBean
 * from CreateOrderWXBean instead of a string, so its payment fields are held as an object.
 */
package com.zaltanex.app.servicearea.bean;

import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;

import java.io.Serializable;

public class AdvertiseFillInfoWeiXinBean implements Serializable {

    public int timestamp;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public CreateOrderWXBean.DataBean.WxpayDataBean app_pay_data;
        public String id;
    }
}
