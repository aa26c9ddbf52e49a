/*
 * Serializable holder of a status code, message, plain-text data field and integer timestamp, with
 * no logic.
 */
package com.zaltanex.app.my.bean.myequipment;

import java.io.Serializable;

public class DefalutDeviceBean implements Serializable{

    public int code;
    public String msg;
    public String data;
    public int timestamp;
}
