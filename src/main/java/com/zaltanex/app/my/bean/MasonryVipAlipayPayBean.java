/*
 * Response holder whose only payload is the string app_pay_data inside data, read as
 * bean.data.app_pay_data once data is non-null.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class MasonryVipAlipayPayBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean implements Serializable {
        public String app_pay_data;
    }
}
