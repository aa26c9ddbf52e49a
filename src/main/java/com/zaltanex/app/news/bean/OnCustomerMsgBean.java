/*
 * Pairs a customer id with a list of HistorySessionNewsBean messages, where GroupCustomerMsgBean
 * carries a single one.
 */
package com.zaltanex.app.news.bean;

import com.zaltanex.app.home.bean.session.HistorySessionNewsBean;

import java.io.Serializable;
import java.util.List;

public class OnCustomerMsgBean implements Serializable {

    public String customer_id;
    public List<HistorySessionNewsBean> msg_data;

    /**
     * Holds message fields privately with no accessors; msg_data is typed as
     * HistorySessionNewsBean, not this class.
     */
    public static class MsgDataBean implements Serializable {

        private int msg_id;
        private String customer_id;
        private String send_time;
        private String send_time_format;
        private String store_id;
        private int send_type;
        private String phone;
        private String goods_name;
        private String goods_sn;
        private String goods_brand;
        private int goods_number;
        /**
         * Prices and goods_id are ints here, while send_time and msg_type stay strings.
         */
        private int goods_price;
        private int goods_purchase_price;
        private int goods_dealer_price;
        private int goods_maintain_price;
        private int goods_original_price;
        private String msg_content;
        private String msg_type;
        private int send_status;
        private int read_status;
        private String customer_icon;
        private String customer_name;
        private String visitor_user_id;
        private int goods_id;
    }
}
