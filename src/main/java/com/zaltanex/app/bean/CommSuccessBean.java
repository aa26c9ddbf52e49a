/*
 * Serializable response holder with a numeric code, a message and an untyped data payload;
 * toString prints all three fields.
 */
package com.zaltanex.app.bean;

import java.io.Serializable;

public class CommSuccessBean implements Serializable {

    public int code;
    public String msg;
    public Object data;



    @Override
    public String toString() {
        return "CommSuccessBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
