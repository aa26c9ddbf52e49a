/*
 * Holds a response envelope with code, timestamp, msg, map and an untyped data payload, plus a
 * toString.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class ClassifyTypeBean implements Serializable {
    public int code;
    public int timestamp;
    public String msg;
    /**
     * Declared as Object, so callers must check or cast its runtime type before use.
     */
    public Object data;
    public List<?> map;

    @Override
    public String toString() {
        return "ClassifyTypeBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }
}
