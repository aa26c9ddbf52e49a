/*
 * Response for one product's detail. The payload combines the main GoodsBean, a cart count, a
 * CommentAllBean summary and CommentColBean counters, video name and path, a bargain_info
 * GoodsBean and a list of further GoodsBean items.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        /**
         * goods, bargain_info and goods_list share the GoodsBean type, so the filtering getters
         * and getTiJi apply to each of them.
         */
        public GoodsBean goods;
        public String cart_number;
        public String remark;
        public CommentAllBean comment_all;
        public String video_name;
        public String video_path;
        public String tag_sn;
        public String goods_type;
        public String id;
        public String is_joinalliance;
        public CommentColBean commentCol;
        public GoodsBean bargain_info;
        public List<GoodsBean> goods_list;
    }
}
