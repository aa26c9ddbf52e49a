/*
 * Response holder for a user profile summary. Its data mixes identity strings, counts and status
 * codes, with user_money as a double and most flags as ints. Unlike several sibling beans, it has
 * code and msg but no timestamp field.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class MyBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public static class DataBean implements Serializable {
        public String unique_code;
        public String rank;
        public int rank_id;
        public String user_picture;
        public int return_count;
        public String is_cyh_partner;
        public String sex;
        public String partner_invite_code;
        public String partner_invite_code_img;
        public int is_offline_store;//1:代表已注册过当前用户为店铺，0：为没注册2：已被同住所的不同用户注册
        public int confirmed_count;
        public int pay_count;
        public int is_plus;
        public int open_cyb;// 0不显示     1显示

        /**
         * 0：未认证
         * 1,审核通过
         * 2，审核中
         * 3，解除绑定 解绑状态
         * 4,审核失败
         */
        public int ruzhu_status;
        public int is_weixin;
        /**
         * A double holds the amount in binary floating point, so exact decimal sums need care; for
         * example, 0.1 + 0.2 is not exactly 0.3.
         */
        public double user_money;
        public int undeliver_num;
        /**
         * couponses and reds are strings here rather than numbers, so parse them before counting.
         */
        public String couponses;
        public int not_comment;
        public String reds;
        public String partner_invite_code_plus_img;
        public String pay_points;
        public String user_name;
    }
}
