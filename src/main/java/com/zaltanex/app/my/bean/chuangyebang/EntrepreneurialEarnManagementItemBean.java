/*
 * One monthly earnings row: id, user_id, merchants, vip, silver and crown amounts, number, amount,
 * status, is_withdraw and month, all strings.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;

/**
 * 创业榜收益管理Item
 */

public class EntrepreneurialEarnManagementItemBean implements Serializable{

    public String id;
    public String user_id;
    public String merchants_moeny;
    public String vip_money;
    public String silver_money;
    public String crown_money;
    public String number;
    public String amount;
    public String status;
    public String is_withdraw;
    public String month;
}
