/*
 * Serializable holder of one user's profile fields, money totals, counters and a withdraw flag
 * under data.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class StoreUserBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;
    public static class DataBean implements Serializable{

        public String user_name;
        public String user_picture;
        /**
         * Money totals here are strings while draw_money is a double, so mixing values from both
         * needs conversion first.
         */
        public String nomoney;
        public String yesmoney;
        public String nomoney2;
        public String yesmoney2;
        public String invit_code;
        public String invitation_num;
        public String user_id;
        public int yesnum;
        public int nonum;
        public int yesnum2;
        public int nonum2;
        /**
         * Kept as an int flag; what each value means is not fixed in this class.
         */
        public int is_withdraw;
        public double draw_money;
        public String man_offline_store;
    }
}
