/*
 * Serializable holder whose data carries a service charge and an amount, both as strings.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class WithdrawMoneyChecekBean  implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    public static class DataBean implements Serializable{

        public String service_charge;
        public String amount;
    }
}
