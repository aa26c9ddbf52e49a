/*
 * Wraps a coupon result: a code, a message and a DataBean with a number and a list of
 * NewStoreHomeCartbonusItemBean entries. The number is stored on its own, not derived from the
 * list size.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;
import java.util.List;

public class NewStoreHomeCartbonusBean implements Serializable{

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable{

        public int number;
        public List<NewStoreHomeCartbonusItemBean> list;

    }
}
