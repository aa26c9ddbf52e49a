/*
 * Serializable holder whose data pairs one OrderBean summary with a list of OrderGoodsBean lines.
 * Every nested type is plain public fields with no logic, so nothing here ties order_goods_num to
 * the size of order_goods or the order's profit_money to the per-line values; any such check is up
 * to the reader.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;
import java.util.List;

import lombok.NoArgsConstructor;

public class ProfitOrderDetailBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    @NoArgsConstructor
    public static class DataBean implements Serializable{

        public OrderBean order;
        public List<OrderGoodsBean> order_goods;

        /**
         * Money values in this summary are kept as strings and need parsing before they can be
         * summed or compared; is_rank is its only int field.
         */
        @NoArgsConstructor
        public static class OrderBean implements Serializable{

            public String id;
            public String user_id;
            public String order_sn;
            public String order_id;
            public String user_name;
            public String shop_name;
            public String profit_money;
            public String offline_store_id;
            public String ru_id;
            public String offline_store_uid;
            public String user_rank;
            public String admin_user_id;
            public String order_goods_num;
            public String type;
            public String goods_amount;
            public String dealer_amount;
            public String maintain_amount;
            public String is_settle;
            public String settle_time;
            public String settle_amount;
            public String add_time;
            public int is_rank;
        }

        /**
         * Each goods line carries several per-line prices as strings plus an int user_main_rank;
         * it has no Lombok annotation and relies on the implicit constructor.
         */
        public static class OrderGoodsBean implements Serializable{

            public String goods_price;
            public String goods_number;
            public String goods_id;
            public String goods_name;
            public String img;
            public String agent_one_price;
            public String agent_two_price;
            public String dealer_price;
            public String maintain_price;
            public String profit_money;
            public int user_main_rank;
            public String warehouse_id;
        }
    }
}
