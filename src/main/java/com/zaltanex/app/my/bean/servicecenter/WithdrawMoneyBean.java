/*
 * Serializable holder whose data carries a balance, a service charge and a notice.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class WithdrawMoneyBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    public static class DataBean implements Serializable{

        /**
         * balance is a double while service_charge is text, so comparing the two needs parsing
         * first.
         */
        public double balance;
        public String service_charge;
        public String notice;
    }
}
