/*
 * Serializable response wrapper for one page of article entries, with totalPage and curPage as
 * ints that read 0 when unset.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;
import java.util.List;

public class StrategyFragmentBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {
        public int totalPage;
        public int curPage;
        public int user_id;
        public List<ArticleIndexNewBean> article_index_new;


    }


}
