/*
 * Response holder whose only payload is the int data.status, which reads 0 when unset.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class ProviderCheckBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int status;
    }
}
