/*
 * Holds the service areas to choose from, each pairing a string seg_id with its display name
 * seg_name, for example 1 with the first city in the sample.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInServiceAreaBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : [{"seg_id":"1","seg_name":"重庆"}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * seg_id : 1
         * seg_name : 重庆
         */

        public String seg_id;
        public String seg_name;
    }
}
