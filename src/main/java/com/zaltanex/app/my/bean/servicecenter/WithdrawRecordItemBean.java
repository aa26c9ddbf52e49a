/*
 * Serializable withdraw row with a status flag, add time and amount, all kept as text.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class WithdrawRecordItemBean implements Serializable{

    public String is_ok;
    public String add_time;
    public String amount;
}
