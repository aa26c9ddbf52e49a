/*
 * Holds a list of attachments, each with an int id, a display name and a url.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInEnclosureBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : [{"id":1,"name":"文件名称","url":"文件地址"}]
     */

    public int code;
    public String msg;
    /**
     * A list, so data may hold zero or more attachments; the field is null until assigned.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * id : 1
         * name : 文件名称
         * url : 文件地址
         */

        public int id;
        public String name;
        public String url;
    }
}
