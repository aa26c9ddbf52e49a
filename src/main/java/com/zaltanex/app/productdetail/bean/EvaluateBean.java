/*
 * Paged response of review entries. The payload carries page number p, page size limit, a total
 * and two account strings along with the list. Each entry carries the reviewer's id, email, name
 * and picture, the text, a rank, a time and a list of thumb strings.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        /**
         * p and limit are ints but total is a String. Comparing them requires parsing total first.
         */
        public int p;
        public int limit;
        public String total;
        public String recharge_account;
        public String available_balance;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String id;
            public String email;
            public String username;
            public String user_picture;
            public String content;
            public String rank;
            public String add_time;
            public List<String> thumb;

            /**
             * Prints every entry field, email included, and renders thumb through List.toString,
             * which prints "null" when the list is missing.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "id='" + id + '\'' +
                        ", email='" + email + '\'' +
                        ", username='" + username + '\'' +
                        ", user_picture='" + user_picture + '\'' +
                        ", content='" + content + '\'' +
                        ", rank='" + rank + '\'' +
                        ", add_time='" + add_time + '\'' +
                        ", thumb=" + thumb +
                        '}';
            }
        }
    }
}
