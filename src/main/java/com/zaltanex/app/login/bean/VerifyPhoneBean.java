package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * Answer of the phone number check.
 */
public class VerifyPhoneBean implements Serializable {
    public int code;
    public String msg;
}
