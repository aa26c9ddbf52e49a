/*
 * Order-creation response whose payload holds the order id, an int order_main, a wxpay_data string
 * and an app_pay_data object made of seven signing fields. The nested types are all Serializable.
 */
package com.zaltanex.app.productdetail.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateOrderAliBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String order_id;
        public int order_main;
        /**
         * wxpay_data is a plain String here, while app_pay_data is the structured WxpayDataBean.
         * CreateOrderWXBean types both fields as WxpayDataBean.
         */
        public String wxpay_data;
        public WxpayDataBean app_pay_data;

        public static class WxpayDataBean implements Serializable {

            public String appid;
            public String noncestr;
            /**
             * package is a Java keyword and can't be a field name, so Gson's SerializedName binds
             * the JSON key "package" to packageX. Changing the annotation value breaks that
             * binding.
             */
            @SerializedName("package")
            public String packageX;
            public String prepayid;
            public String timestamp;
            public String partnerid;
            public String sign;

            /**
             * Prints all seven signing fields, sign included, in declaration order.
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
