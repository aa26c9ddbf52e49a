/*
 * One withdrawal record: trade number, amount, add time, is_ok and status_no, all strings.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;

/**
 * 创业榜提现记录Item
 */

public class EntrepreneurialWithdrawRecordItemBean implements Serializable{

    public String trade_no;
    public String amount;
    public String add_time;
    public String is_ok;
    public String status_no;

}
