/*
 * Holds the company and legal-person step of a merchant application: company identity, licence
 * data, service regions, identity image fields, dates and coordinates. Every field is a plain
 * String, so no format or range is enforced here.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyFillTwoInfoBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"fid":"1","companyname":"公司名称","legal_person":"法人姓名","organization_code":"统一社会信用代码","personalno":"营业执照编号","license_fileimg":"营业执照","license_address":"营业执照邮寄地址","region_scope":"1,2,3","region_name":"重庆,北京,上海"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * fid : 1
         * companyname : 公司名称
         * legal_person : 法人姓名
         * organization_code : 统一社会信用代码
         * personalno : 营业执照编号
         * license_fileimg : 营业执照
         * license_address : 营业执照邮寄地址
         * region_scope : 1,2,3
         * region_name : 重庆,北京,上海
         */

        public String fid;
        public String companyname;
        public String legal_person;
        public String organization_code;
        public String personalno;
        public String license_fileimg;
        public String license_address;
        /**
         * region_scope and region_name are parallel comma-separated lists. In the sample,
         * splitting both on commas pairs id 1 with the first name, 2 with the second and 3 with
         * the third.
         */
        public String region_scope;
        public String region_name;
        public String hard_idcard_img;
        public String establish_date;
        public String business_term;
        public String company_address;
        public String legal_person_fileimg;
        public String legal_person_fileimg_back;
        /**
         * Dates are plain strings, so start and end are not checked against each other here.
         */
        public String personal_start_date;
        public String personal_end_date;
        /**
         * lng and lat are text and must be parsed, for example with Double.parseDouble, before use
         * as coordinates.
         */
        public String lng;
        public String lat;
    }
}
