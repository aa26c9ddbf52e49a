/*
 * Holds the state returned when applying as a service store, shaped like the boutique application.
 * data holds audit text, an address summary, a consignee_list of region names and ids, a mobile
 * number and an int status. It also holds store_steps, with agreement, company and contact text.
 * Every nested class is static and Serializable.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyServiceBean implements Serializable {


    /**
     * code : 0
     * msg :
     * timestamp : 1531994083
     * data : {"store_audit":"0","audit_message_desc":"","addr_info":"请完善你的注册信息","consignee_list":{"province":"","city":"","district":"","province_id":"0","city_id":"0","district_id":"0"},"contactName":"","contactPhone":"","mobile":"","status":1}
     * map : []
     */

    public int code;
    public String msg;
    public int timestamp;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {
        /**
         * store_audit : 0
         * audit_message_desc :
         * addr_info : 请完善你的注册信息
         * consignee_list : {"province":"","city":"","district":"","province_id":"0","city_id":"0","district_id":"0"}
         * contactName :
         * contactPhone :
         * mobile :
         * status : 1
         */

        public String store_audit;
        public String audit_message_desc;
        public String addr_info;
        public ConsigneeListBean consignee_list;

        public String mobile;
        /**
         * status is an int while store_audit is text, so each needs its own kind of comparison.
         */
        public int status;
        /**
         * store_steps is absent from the sample, so it arrives null when the server leaves it out
         * and must be checked before use.
         */
        public StoreStepsBean store_steps;

        /**
         * The region names and ids are text, with ids shown as "0" and empty names when unset.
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

        /**
         * All four step values are plain text fields.
         */
        public static class StoreStepsBean implements Serializable {
            public String agreement;
            public String company_address;
            public String company_located;
            public String contactname;
        }
    }
}
