/*
 * Response holder for profile fields. Its data holds int flags and ids, plus strings for the
 * picture, names and contact details. Each int field reads 0 when unset, so 0 and absent look
 * alike.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class PersonInfoBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int poper_state;// 1开启 0关闭
        /**
         * sex is an int here but a String in MyBean.DataBean.
         */
        public int sex;
        public int is_weixin;
        public int rank_id;
        public int is_offline_store;//1:代表已注册过当前用户为店铺，0：为没注册2：已被同住所的不同用户注册
        public String user_picture;
        public String user_name;
        public String unique_code;
        public String email;
        public String mobile_phone;
    }
}
