/*
 * Serializable row of a profit order list: order ids, user and store names, money amounts and
 * settlement state.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class ProfitOrderItemBean implements Serializable{

    public String id;
    public String user_id;
    public String order_sn;
    public String order_status;
    public String order_id;
    public String user_name;
    public String store_name;
    public String profit_money;
    /**
     * Typed as Object unlike the string fields around it, so callers must cast before use.
     */
    public Object offline_name;
    public String offline_store_id;
    public String ru_id;
    public String offline_store_uid;
    public String user_rank;
    public String admin_user_id;
    public String type;
    /**
     * Amounts are strings; parse them before comparing or summing.
     */
    public String goods_amount;
    public String dealer_amount;
    public String maintain_amount;
    public String is_settle;
    public String settle_time;
    public String settle_amount;
    public String add_time;
    public String settle_state;
    
}
