/*
 * Holds the paged account-detail response: a code and a message, and under data both the paging
 * info and a list of AccountDetailsItemBean rows. Every nested class implements Serializable, so
 * the whole tree can be written with Java serialization.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class AccountDetailsBean implements  Serializable{

    /**
     * code : 0
     * msg : 获取数据成功
     * data : {"page_info":{"totalPage":1,"totalData":"2","currentPage":1},"data":[{"user_id":"58","ru_id":"84","ru_name":"喀纳斯","type":"1","change_time":"1500361876","change_desc":"商家结算总金额为:20.00元","user_money":"1.22"},{"user_id":"58","ru_id":"84","ru_name":"喀纳斯","type":"1","change_time":"1500361876","change_desc":"商家结算总金额为:20.00元","user_money":"1.22"}]}
     * map : []
     */

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean implements Serializable {
        /**
         * page_info : {"totalPage":1,"totalData":"2","currentPage":1}
         * data : [{"user_id":"58","ru_id":"84","ru_name":"喀纳斯","type":"1","change_time":"1500361876","change_desc":"商家结算总金额为:20.00元","user_money":"1.22"},{"user_id":"58","ru_id":"84","ru_name":"喀纳斯","type":"1","change_time":"1500361876","change_desc":"商家结算总金额为:20.00元","user_money":"1.22"}]
         */

        public PageInfoBean page_info;
        /**
         * Each element is one account change row; the outer and inner data keys hold different
         * types.
         */
        public List<AccountDetailsItemBean> data;

        public static class PageInfoBean implements Serializable {
            /**
             * totalPage : 1
             * totalData : 2
             * currentPage : 1
             */

            public int totalPage;
            /**
             * totalData is text while totalPage and currentPage are ints, so parse it before any
             * arithmetic or comparison.
             */
            public String totalData;
            public int currentPage;
        }


    }
}
