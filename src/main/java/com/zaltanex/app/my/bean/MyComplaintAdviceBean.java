/*
 * Response holder whose data carries two lists: complain entries with cu_id, cu_name and is_show,
 * and store entries with id, ru_id and shop_name. Either list is null when it was never set.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class MyComplaintAdviceBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean implements Serializable {
        public List<ComplainBean> complain;
        public List<StoreBean> store;

        public static class ComplainBean implements Serializable {

            public String cu_id;
            public String cu_name;
            public String is_show;
        }

        public static class StoreBean implements Serializable {

            public String id;
            public String ru_id;
            public String shop_name;
        }
    }
}
