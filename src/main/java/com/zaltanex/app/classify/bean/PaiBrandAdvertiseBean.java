/*
 * Wraps a response whose data holds a single list1028 of PaiBrandAdvertise1028Bean entries.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class PaiBrandAdvertiseBean implements Serializable {
    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * Not Serializable, unlike the outer class.
     */
    public static class DataBean {
        public List<PaiBrandAdvertise1028Bean> list1028;
    }

}
