/*
 * Holds the reply to an image upload: code, timestamp, message, a map list and data with the
 * stored image url. Both levels override toString, and the outer one prints data through the inner
 * one.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class CommonUploadImgBean implements Serializable {

    /**
     * code : 0
     * timestamp : 1523236649
     * msg : 上传完成
     * data : {"url":"http://m.shop.example/storage/brand/201804/9b105a22ddb565a1d59c5c9ea79b3b7b.jpg"}
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * A null data prints as "null" rather than failing, since string concatenation handles null.
     */
    @Override
    public String toString() {
        return "CommonUploadImgBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {
        /**
         * url : http://m.shop.example/storage/brand/201804/9b105a22ddb565a1d59c5c9ea79b3b7b.jpg
         */

        public String url;

        @Override
        public String toString() {
            return "DataBean{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }
}
