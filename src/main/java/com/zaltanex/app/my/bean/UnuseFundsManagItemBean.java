/*
 * One cou_-prefixed entry with id, goods, order, money, type, start and end time, title, man and
 * name, plus ru_id, all held as strings.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class UnuseFundsManagItemBean implements Serializable {

    public String cou_id;
    public String cou_goods;
    public String cou_order;
    public String cou_money;
    public String cou_type;
    public String cou_start_time;
    public String cou_end_time;
    public String cou_title;
    public String cou_man;
    public String cou_name;
    public String ru_id;
}
