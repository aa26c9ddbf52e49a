/*
 * Serializable response holder with a numeric code, a message and untyped data; toString prints
 * all three fields.
 */
package com.zaltanex.app.retrofit2RxJava;

import java.io.Serializable;

public class CommonSuccessBean implements Serializable {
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
