/*
 * Wraps a paged goods list. page and size are ints but total is a String, so total needs parsing
 * before any page arithmetic.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;
import java.util.List;

public class NewStoreHomeGoodsListBean implements Serializable{

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable{

        public int page;
        public int size;
        public String total;
        public List<NewStoreHomeGoodsListItemBean> list;
    }
}
