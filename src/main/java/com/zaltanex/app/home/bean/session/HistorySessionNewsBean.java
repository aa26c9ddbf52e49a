/*
 * Serializable holder for one history message, with public mutable fields and no methods; Java
 * serialization accepts it because every field is a String or an int, and nothing here checks or
 * converts the values.
 */
package com.zaltanex.app.home.bean.session;

import java.io.Serializable;

public class HistorySessionNewsBean implements Serializable {

    public String msg_id;
    public String ec_shop_id;
    public String visitor_user_id;
    public String visitor_user_name;
    public String w_id;
    public String msg_mode;
    public String goods_id;
    public String goods_sn;
    public String goods_name;
    public String goods_brand;
    public String goods_number;
    public String goods_price;
    public String goods_original_price;
    public String goods_dealer_price;
    public String goods_purchase_price;
    public String goods_maintain_price;
    public String goods_warehouse_id;
    /**
     * The int fields msg_type, audio_time and send_type read 0 when unset, while every String
     * field reads null.
     */
    public int msg_type;
    public String msg_content;
    public String send_time;
    public String visitor_img;
    public String push_main_id;
    public String customer_id;
    public String customer_icon;
    public String customer_name;//客服名称
    public String send_time_format;
    public String msg_group_id;
    public int audio_time;

    public int send_type;//发送类型
    public String read_status;//消息读取状态
    public String send_status;//消息发送状态

}
