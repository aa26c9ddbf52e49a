/*
 * Response holder whose data describes one plus offer. It has is_plus as an int, an id, a name,
 * two price strings, state and add_time, and a list of description entries that each carry their
 * own plus_id. Prices are strings and need parsing before comparison.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class PlusInfoBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public Object new_token;
    public List<?> map;

    public static class DataBean implements Serializable {

        public int is_plus;
        public String plus_id;
        public String plus_name;
        public String plus_original_price;
        public String plus_price;
        public String state;
        public String add_time;
        public List<PlusDescListBean> plus_desc_list;

        public static class PlusDescListBean implements Serializable {

            public String id;
            public String img;
            public String name;
            public String desc;
            /**
             * Repeats the parent's plus_id for each entry, and nothing here checks that the two
             * match.
             */
            public String plus_id;
        }
    }
}
