/*
 * Holds the state returned when applying for a store: code, message, timestamp, data and a map
 * list. data carries audit values and an address summary. It also holds a consignee_list of region
 * names and ids, an int status, and contact and agreement text. DataBean overrides toString to
 * print every field in declaration order.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyBoutiqueBean implements Serializable {

    /**
     * code : 0
     * msg :
     * timestamp : 1531990259
     * data : {"merchants_audit":"0","audit_message_desc":"","addr_info":"重庆,重庆,万州区,请完善你的详细地址","consignee_list":{"province":"","city":"","district":"","province_id":"0","city_id":"0","district_id":"0"},"status":1,"contactPhone":"",
     * "contactName":"","agreement":""
     * }
     * map : []
     */


    public int code;
    public String msg;

    /**
     * timestamp is held as an int, as are code and status.
     */
    public int timestamp;

    public DataBean data;

    public List<?> map;

    /**
     * Declared Serializable, like the outer bean.
     */
    public static class DataBean implements Serializable {
        /**
         * merchants_audit : 0
         * audit_message_desc :
         * addr_info : 重庆,重庆,万州区,请完善你的详细地址
         * consignee_list : {"province":"","city":"","district":"","province_id":"0","city_id":"0","district_id":"0"}
         * status : 1
         * contactPhone :
         * contactName :
         * agreement :
         */

        public String merchants_audit;
        public String audit_message_desc;
        public String addr_info;

        /**
         * consignee_list is a nested object rather than text, so it is null when the response
         * omits it.
         */
        public ConsigneeListBean consignee_list;
        /**
         * status is an int while merchants_audit is text, so compare each with a value of its own
         * type.
         */
        public int status;
        public String contactPhone;
        public String contactName;
        public String agreement;


        /**
         * consignee_list is printed through its own toString, which ConsigneeListBean does not
         * override, so only its class name and hash appear.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "merchants_audit='" + merchants_audit + '\'' +
                    ", audit_message_desc='" + audit_message_desc + '\'' +
                    ", addr_info='" + addr_info + '\'' +
                    ", consignee_list=" + consignee_list +
                    ", status=" + status +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", contactName='" + contactName + '\'' +
                    ", agreement='" + agreement + '\'' +
                    '}';
        }

        /**
         * The region names and ids are all text; the sample has empty names with ids of "0" when
         * nothing is chosen.
         */
        public static class ConsigneeListBean implements Serializable {
            /**
             * province :
             * city :
             * district :
             * province_id : 0
             * city_id : 0
             * district_id : 0
             */

            public String province;
            public String city;
            public String district;
            public String province_id;
            public String city_id;
            public String district_id;

        }
    }
}
