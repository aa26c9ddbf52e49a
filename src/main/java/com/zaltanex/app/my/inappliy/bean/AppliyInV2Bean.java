/*
 * Top-level wrapper whose data is an AppliyInV2DataBean, beside an int code, a msg, an untyped
 * new_token and an int timestamp.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyInV2Bean implements Serializable {

    public AppliyInV2DataBean data;

    public int code;
    public String msg;
    public Object new_token;
    public int timestamp;
}
