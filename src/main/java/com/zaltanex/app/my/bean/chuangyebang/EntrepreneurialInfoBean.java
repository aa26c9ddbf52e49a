/*
 * Response envelope whose data holds one record: ids, cyb_code, qrcode_uri, is_open, add time,
 * user name and picture, all strings.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;

/**
 * 创业榜信息
 */

public class EntrepreneurialInfoBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Non-static inner class, tied to an enclosing bean instance.
     */
    public class DataBean implements Serializable {

        public String id;
        public String user_id;
        public String cyb_code;
        public String qrcode_uri;
        public String is_open;
        public String add_time;
        public String user_name;
        public String user_picture;

    }
}
