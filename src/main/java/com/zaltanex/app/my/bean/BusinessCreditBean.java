/*
 * Holds a page of merchant credit records: code, message and data. data carries page_info, a
 * user_id and a list of BusinessCreditItemBean rows. In page_info, totalPage and currentPage are
 * ints, while totalData is text.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家额度bean
 */

public class BusinessCreditBean implements Serializable {

    /**
     * code : 0
     * msg : 获取数据成功
     * data : {"page_info":{"totalPage":1,"totalData":"1","currentPage":1},"list":[{"id":"33","user_id":"47621","ru_id":"342","shop_name":"圣亚海洋世界","process_type":"0","admin_user":"admin","credit_sn":"2018062648079403","user_note":null,"admin_note":null,"amount":"1000.00","balance_amount":"1000","z_amount":"9999.00","add_time":"1529987762","status":"0","paid_time":"0","notice_day":"0","user_type":"1","credit_img":"","is_paid":"0","payment":"17"}],"user_id":"47621"}
     * map : []
     */

    public int code;
    public String msg;
    public DataBean data;

    /**
     * The nested classes are static, so they need no outer instance, and each implements
     * Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * page_info : {"totalPage":1,"totalData":"1","currentPage":1}
         * list : [{"id":"33","user_id":"47621","ru_id":"342","shop_name":"圣亚海洋世界","process_type":"0","admin_user":"admin","credit_sn":"2018062648079403","user_note":null,"admin_note":null,"amount":"1000.00","balance_amount":"1000","z_amount":"9999.00","add_time":"1529987762","status":"0","paid_time":"0","notice_day":"0","user_type":"1","credit_img":"","is_paid":"0","payment":"17"}]
         * user_id : 47621
         */

        public PageInfoBean page_info;
        /**
         * user_id repeats at this level as text; the sample rows carry the same value.
         */
        public String user_id;
        /**
         * The rows are typed as BusinessCreditItemBean, so changes to that class change how they
         * parse.
         */
        public List<BusinessCreditItemBean> list;

        public static class PageInfoBean implements Serializable {
            /**
             * totalPage : 1
             * totalData : 1
             * currentPage : 1
             */

            public int totalPage;
            /**
             * totalData is text, so parse it before comparing it with row counts or page sizes.
             */
            public String totalData;
            public int currentPage;
        }

        public static class ListBean implements Serializable {
            /**
             * id : 33
             * user_id : 47621
             * ru_id : 342
             * shop_name : 圣亚海洋世界
             * process_type : 0
             * admin_user : admin
             * credit_sn : 2018062648079403
             * user_note : null
             * admin_note : null
             * amount : 1000.00
             * balance_amount : 1000
             * z_amount : 9999.00
             * add_time : 1529987762
             * status : 0
             * paid_time : 0
             * notice_day : 0
             * user_type : 1
             * credit_img :
             * is_paid : 0
             * payment : 17
             */

            public String id;
            public String user_id;
            public String ru_id;
            public String shop_name;
            public String process_type;
            public String admin_user;
            public String credit_sn;
            public String user_note;
            public String admin_note;
            public String amount;
            public String balance_amount;
            public String z_amount;
            public String add_time;
            public String status;
            public String paid_time;
            public String notice_day;
            public String user_type;
            public String credit_img;
            public String is_paid;
            public String payment;
        }
    }
}
