/*
 * Serializable response wrapper for one article's detail: the DataBean combines the article
 * itself, first-level comments reusing StrategyCommentBean, like state and attached videos.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;
import java.util.List;

public class StrategyDetailBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean  implements Serializable {
        public String id;
        public int type;
        public String username;
        public String promotion_info;
        public String description;
        public String keywords;
        public String email;
        public String like_num;
        public ArticleBean article;
        public List<StrategyCommentBean> commentfirst;
        /**
         * content_fx exists both here and on ArticleBean; the two fields are independent and
         * nothing here keeps them in step.
         */
        public String content_fx;
        /**
         * islike is an int here, while ArticleIndexNewBean keeps its islike as a String.
         */
        public int islike;
        /**
         * exist_video is a separate int and is not tied to whether article_video is empty.
         */
        public int exist_video;
        public List<?> article_categories;
        public List<ArticleVideoBean> article_video;

        public static class ArticleBean   implements Serializable {
            public String article_id;
            public String cat_id;
            public String content;
            public String title;
            public String link;
            public String author;
            public String author_email;
            public String keywords;
            public String article_type;
            public String is_open;
            public String add_time;
            public String file_url;
            public String open_type;
            public String content_fx;
            public int comment_rank;
            public String description;
        }
    }
}
