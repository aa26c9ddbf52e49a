/*
 * Holds the result of a completed application: a url, empty in the sample, and a login_name, admin
 * in the sample.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyInSuccessBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"url":"","login_name":"admin"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * url :
         * login_name : admin
         */

        public String url;
        public String login_name;
    }
}
