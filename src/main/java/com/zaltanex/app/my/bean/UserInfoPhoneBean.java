/*
 * Response envelope with user profile data: id, mobile phone, nick and user names, invit_code,
 * picture and rank, all strings.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class UserInfoPhoneBean implements Serializable {

    public int code;
    public String msg;
    /**
     * No timestamp or map field, unlike several sibling envelopes.
     */
    public DataBean data;

    public static class DataBean implements Serializable{

        public String user_id;
        public String mobile_phone;
        public String nick_name;
        public String user_name;
        public String invit_code;
        public String user_picture;
        public String user_rank;

        /**
         * Lists all seven profile fields, each in single quotes, so a null one prints as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "user_id='" + user_id + '\'' +
                    ", mobile_phone='" + mobile_phone + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", invit_code='" + invit_code + '\'' +
                    ", user_picture='" + user_picture + '\'' +
                    ", user_rank='" + user_rank + '\'' +
                    '}';
        }
    }
}
