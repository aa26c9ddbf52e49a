/*
 * Order-creation response whose payload has the order id, an int order_main, and both wxpay_data
 * and app_pay_data typed as the same seven-field signing object.
 */
package com.zaltanex.app.productdetail.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateOrderWXBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String order_id;
        public int order_main;
        /**
         * Because both fields share one type, both JSON objects are read against the same seven
         * keys. Any key that is absent leaves its field null.
         */
        public WxpayDataBean wxpay_data;
        public WxpayDataBean app_pay_data;

        public static class WxpayDataBean implements Serializable {

            public String appid;
            public String noncestr;
            /**
             * The JSON key "package" is a Java keyword, so it maps to packageX through Gson's
             * SerializedName.
             */
            @SerializedName("package")
            public String packageX;
            public String prepayid;
            public String timestamp;
            public String partnerid;
            public String sign;

            /**
             * Prints every signing field in declaration order, including sign.
             */
            @Override
            public String toString() {
                return "WxpayDataBean{" +
                        "appid='" + appid + '\'' +
                        ", noncestr='" + noncestr + '\'' +
                        ", packageX='" + packageX + '\'' +
                        ", prepayid='" + prepayid + '\'' +
                        ", timestamp='" + timestamp + '\'' +
                        ", partnerid='" + partnerid + '\'' +
                        ", sign='" + sign + '\'' +
                        '}';
            }
        }
    }
}
