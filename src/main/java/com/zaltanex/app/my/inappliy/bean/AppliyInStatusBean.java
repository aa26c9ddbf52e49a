/*
 * Wraps a single int status inside data, next to the usual code and msg.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyInStatusBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"status":0}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * status : 0
         */

        public int status;
    }
}
