/*
 * Holds the version-check response: msg, code, and a DataBean with the two upgrade flags,
 * new_version, new_url, a title and old and new description texts.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

/**
 * function:Android版本信息
 */

public class AppVersionInfoBean implements Serializable {


    /**
     * msg : success
     * data : {"is_upgrade":true,"is_force_upgrade":false,"new_version":"1.0.1"}
     * code : 0
     */

    public String msg;
    public DataBean data;
    public int code;

    @Override
    public String toString() {
        // Nested data is printed through DataBean.toString.
        return "AppVersionInfoBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", code=" + code +
                '}';
    }

    public static class DataBean implements Serializable {
        /**
         * is_upgrade : true
         * is_force_upgrade : false
         * new_version : 1.0.1
         */

        public String title;
        public String old_desc;
        public String new_desc;
        /**
         * As primitives, is_upgrade and is_force_upgrade default to false when never set, while
         * the String fields stay null.
         */
        public boolean is_upgrade;
        public boolean is_force_upgrade;
        public String new_url;
        public String new_version;

        @Override
        public String toString() {
            // The text leaves out title.
            return "DataBean{" +
                    "is_upgrade=" + is_upgrade +
                    ", is_force_upgrade=" + is_force_upgrade +
                    ", new_url='" + new_url + '\'' +
                    ", new_version='" + new_version + '\'' +
                    ", old_desc='" + old_desc + '\'' +
                    ", new_desc='" + new_desc + '\'' +
                    '}';
        }
    }


}
