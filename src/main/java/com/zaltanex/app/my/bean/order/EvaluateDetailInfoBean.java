/*
 * Serializable holder of a code, message and data block carrying an order id, a user id and one
 * nested goods record. Both nested types are plain public fields with no logic.
 */
package com.zaltanex.app.my.bean.order;

import java.io.Serializable;

import lombok.NoArgsConstructor;

public class EvaluateDetailInfoBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Lombok's annotation gives this class a public no-argument constructor; the one on
     * GoodsInfoBean does the same there.
     */
    @NoArgsConstructor
    public static class DataBean implements Serializable{
        public String order_id;
        public String user_id;
        public GoodsInfoBean goods_info;

        @NoArgsConstructor
        public static class GoodsInfoBean implements Serializable{
            public String user_id;
            public String goods_id;
            public String cat_id;
            public String user_cat;
            public String item_id;
            public String wpbgoods_id;
        }

        public static class NumBean{

        }
    }
}
