/*
 * Holds an audit check result: merchants_audit is a status code kept as a string and
 * merchants_message is its text. The sample pairs code 0 with an apply-to-join message.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyInCheckSuccessBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"merchants_audit":"0","merchants_message":"申请入驻"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * merchants_audit : 0
         * merchants_message : 申请入驻
         */

        public String merchants_audit;
        public String merchants_message;
    }
}
