/*
 * Response wrapper holding a code, a message and one page of ProductItemBean results together with
 * its paging counters.
 */
package com.zaltanex.app.home.hotcake.bean;

import com.zaltanex.app.home.bean.productscreen.ProductItemBean;

import java.io.Serializable;
import java.util.List;


public class HotCakeBurstingGoodsBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String title;
        /**
         * total is a String while the paging fields below are ints, so it must be parsed before
         * any arithmetic.
         */
        public String total;
        // 数据集合
        public List<ProductItemBean> list;
        // 当前页数
        public int currentpage;
        // 每页数据条数
        public int limit;
        // 总页数
        public int totalPage;
        public int p ;

        public String content;
    }
}
