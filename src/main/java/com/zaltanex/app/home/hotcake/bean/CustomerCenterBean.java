package com.zaltanex.app.home.hotcake.bean;

import java.io.Serializable;
import java.util.List;


/**
 * Holds keyword, which only the constructor sets, alongside code, msg and a list of article id and
 * title pairs.
 */
public class CustomerCenterBean implements Serializable {

    public String keyword;


    public int code;

    public String msg;

    public int timestamp;

    public Object new_token;

    public List<DataBean> data;


    public CustomerCenterBean(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Serializable, so the outer bean can be serialized with a non-empty data list.
     */
    public static class DataBean implements Serializable {

        public String article_id;
        public String title;

    }
}
