/*
 * Serializable holder for one comment with a nested list of SecondComment entries.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;
import java.util.List;

public class StrategyCommentBean implements Serializable {

    public String comment_id;
    public String user_id;
    public String user_name;
    public String add_time;
    public String content;
    public String comment_time;
    public String user_picture;
    public int count;
    public List<SecondComment> second;
    /**
     * SecondComment keeps only user, time and content fields; it has no comment_id, picture or
     * count of its own.
     */
    public static class SecondComment  implements Serializable {
        public String user_id;
        public String user_name;
        public String add_time;
        public String content;

    }
}
