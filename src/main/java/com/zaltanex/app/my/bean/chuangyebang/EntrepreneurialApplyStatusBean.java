/*
 * Response envelope for an application status, whose DataBean holds int status and is_open; both
 * levels override toString.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;

/**
 * 创业榜申请状态
 */

public class EntrepreneurialApplyStatusBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    @Override
    public String toString() {
        return "CommSuccessBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public static class DataBean implements Serializable{

        public int status;
        public int is_open;

        /**
         * Int values print inside single quotes, e.g. status 1 and is_open 0 give
         * DataBean{status='1', is_open='0'}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "status='" + status + '\'' +
                    ", is_open='" + is_open + '\'' +
                    '}';
        }
    }
}
