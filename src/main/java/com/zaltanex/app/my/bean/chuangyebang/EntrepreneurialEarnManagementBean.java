/*
 * Response envelope whose data holds a draw_date and a list of
 * EntrepreneurialEarnManagementItemBean rows.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;
import java.util.List;

/**
 * 创业榜收益管理Bean
 */

public class EntrepreneurialEarnManagementBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Non-static inner class, so constructing one needs an enclosing bean instance.
     */
    public class DataBean implements Serializable {

        public String draw_date;
        public List<EntrepreneurialEarnManagementItemBean> list;

    }
}
