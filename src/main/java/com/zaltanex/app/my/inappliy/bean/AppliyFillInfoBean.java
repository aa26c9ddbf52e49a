/*
 * Holds the contact step of a merchant application: an int code, a message and one DataBean of
 * string fields describing the contact person.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyFillInfoBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"fid":"1","cyb_user_id":"1","contactname":"联系人名称","contactphone":"联系人手机号","contactemail":"联系邮箱"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * fid : 1
         * cyb_user_id : 1
         * contactname : 联系人名称
         * contactphone : 联系人手机号
         * contactemail : 联系邮箱
         */

        public String fid;
        public String cyb_user_id;
        public String contactname;
        public String contactphone;
        public String contactemail;
        /**
         * Java field names are case-sensitive, so contactPhone and contactphone hold separate
         * values.
         */
        public String contactPhone;
    }
}
