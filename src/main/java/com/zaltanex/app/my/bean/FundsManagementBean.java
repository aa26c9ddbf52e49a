/*
 * Holds a funds summary response: code, timestamp, message, data and a map list, with data giving
 * the recharge, surplus, points and frozen amounts.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class FundsManagementBean implements Serializable {

    /**
     * code : 0
     * timestamp : 1524194855
     * user_id : 58
     * data : {"recharge_amount":"0.00","surplus_amount":"0.15","pay_points":"0","frozen_money":"10.00"}
     * map : []
     */


    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * Declared Serializable, like the outer bean.
     */
    public static class DataBean implements Serializable {
        /**
         * recharge_amount : 0.00
         * surplus_amount : 0.15
         * pay_points : 0
         * frozen_money : 10.00
         */

        public String recharge_amount;
        public String surplus_amount;
        public String pay_points;
        public String frozen_money;
    }
}
