/*
 * Response holder for detail rows. Its data pairs the shared common PageInfoBean with a list of
 * entries carrying credit_sn, group_type, amount and add_time as strings.
 */
package com.zaltanex.app.my.bean;

import com.zaltanex.app.common.Bean.PageInfoBean;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordDetailsBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean implements Serializable {

        /**
         * No nested PageInfoBean is declared in this class, so the name resolves to the import;
         * swapping in RechargeRecordBean's own type would not compile against code expecting this
         * one.
         */
        public PageInfoBean page_info;
        public List<ListBean> list;

        public static class ListBean {

            public String credit_sn;
            public String group_type;
            public String amount;
            public String add_time;
        }
    }
}
