/*
 * Loose first parse of the refer response: list stays an Object, so is_refer can be read before
 * the typed ServiceAreaReferBean parse.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class ServiceAreaReferObjectBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{

        public int is_refer;
        public Object list;
    }
}
