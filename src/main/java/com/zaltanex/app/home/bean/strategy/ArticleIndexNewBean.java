/*
 * Serializable holder for one article entry in a list, with a nested CommentBean list holding only
 * comment text.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;
import java.util.List;

public class ArticleIndexNewBean implements Serializable {

    public String article_id;
    public String cat_id;
    public String title;
    public String link;
    public String author;
    public String file_url;
    public String views;
    public String add_time;
    public String like;
    public String islike;
    /**
     * comment_count is its own value and is not derived from the size of comment.
     */
    public int comment_count;
    public List<CommentBean> comment;

    public static class CommentBean implements Serializable {
        public String content;
    }
}
