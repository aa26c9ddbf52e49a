/*
 * Holds the store step of a merchant application. Its data carries the shop name, category, image
 * fields, package and area ids as strings, plus a list of CompanyCategorysBean entries.
 * Numeric-looking values such as setmeal_catenum stay text and need parsing before any arithmetic.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyFillStoreInfoBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"company_categorys":[{"cat_name":"","cat_id":1}],"company_category":"","sales_img":"","trademark_certificate_img":"","setmeal_catenum":"1","meal_id":"1","company_image":"","online_shopname":"商家名称","fid":"1","seg_id":"1","admin_name":"入驻负责人"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * company_categorys : [{"cat_name":"","cat_id":1}]
         * company_category :
         * sales_img :
         * trademark_certificate_img :
         * setmeal_catenum : 1
         * meal_id : 1
         * company_image :
         * online_shopname : 商家名称
         * fid : 1
         * seg_id : 1
         * admin_name : 入驻负责人
         */

        public String seg_name;
        public String company_category;
        public String sales_img;
        public String trademark_certificate_img;
        /**
         * A count kept as text, 1 in the sample; parse it, for example with Integer.parseInt,
         * before comparing it with a list size.
         */
        public String setmeal_catenum;
        public String meal_id;
        public String company_image;
        public String online_shopname;
        public String fid;
        public String seg_id;
        public String admin_name;
        /**
         * Each entry is a CompanyCategorysBean carrying a string cat_id and cat_name. The field is
         * null until assigned.
         */
        public List<CompanyCategorysBean> company_categorys;

    }
}
