/*
 * Response holder for per-shop totals. Its data holds page_info and a list of ListBean rows, each
 * naming a shop, with amount and residue_amount as strings that need parsing.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean implements Serializable {

        public PageInfoBean page_info;
        public List<ListBean> list;

        /**
         * This class has its own PageInfoBean, separate from
         * com.zaltanex.app.common.Bean.PageInfoBean used by RechargeRecordDetailsBean.
         */
        public static class PageInfoBean implements Serializable {

            /**
             * totalData is a string, while currentPage and totalPage are ints that default to 0.
             */
            public String totalData;
            public int currentPage;
            public int totalPage;
        }

        public static class ListBean implements Serializable {

            public String ru_id;
            public String shop_id;
            public String shop_name;
            public String amount;
            public String residue_amount;
        }
    }
}
