/*
 * Paged response envelope for withdrawal records; data holds int counters, a string total and an
 * EntrepreneurialWithdrawRecordItemBean list.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;
import java.util.List;

/**
 * 创业榜提现记录
 */

public class EntrepreneurialWithdrawRecordBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataBean implements Serializable{

        public int currentpage;
        public int limit;
        public int totalPage;
        public String total;
        public int p;
        public List<EntrepreneurialWithdrawRecordItemBean> list;

    }
}
