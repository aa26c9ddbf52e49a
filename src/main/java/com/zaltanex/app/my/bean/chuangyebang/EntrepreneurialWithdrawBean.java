/*
 * Response envelope whose data nests a DrawDataBean holding a balance string.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;

/**
 * 创业榜展示提现金额
 */

public class EntrepreneurialWithdrawBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;

    public class DataBean implements Serializable{

        public DrawDataBean draw_data;

    }

    /**
     * Declared beside DataBean rather than inside it; both are non-static inner classes of this
     * bean.
     */
    public class DrawDataBean implements Serializable{

        public String balance;

    }
}
