/*
 * Holds the parsed reply for one page of recommended shops: a status code and message, plus a data
 * block carrying the total page count and the shop list.
 */
package com.zaltanex.app.boutique.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 精品详情-精品推荐 bean
 */

public class BoutiqueBean implements Serializable {


    public int code;
    public String msg;
    public DataBean data;
    public Object map;
    public int timestamp;

    public static class DataBean implements Serializable {

        public int totalPage;
        public List<BoutiqueOrderBean> order_list;

    }
}
