/*
 * Serializable response wrapper for a like action, with a DataBean carrying like_num, is_like and
 * article_id.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;
import java.util.List;

public class StrategyLikeBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;


    /**
     * Prints data through DataBean.toString below, so nested values appear inline; a null data or
     * map prints as null.
     */
    @Override
    public String toString() {
        return "StrategyLikeBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {
        public String like_num;
        public int is_like;
        public String article_id;

        /**
         * String fields are printed in single quotes, is_like without them.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "like_num='" + like_num + '\'' +
                    ", is_like=" + is_like +
                    ", article_id='" + article_id + '\'' +
                    '}';
        }
    }
}
