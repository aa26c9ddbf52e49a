/*
 * Holds a cooperation query response with two nested data levels. The top data is a DataBeanX,
 * holding an int status and its own data. That data is a DataBean of company and sales fields.
 * Every field at the innermost level is text, including counts and ids, and all nested classes are
 * static and Serializable.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class CooperativeQueryBean implements Serializable {

    /**
     * code : 0
     * msg :
     * timestamp :
     * data : {"status":2,"data":{"id":"3","user_id":"25","sales_model":2,"acting_brand":"","selfowned_brand":"2","technology_num":"2","mobile_phone":"1","linkman":"","dealer_num":"2","addtime":"1522744322","province_id":"1","city_id":"21","district_id":"271","company_mail":"","market_num":"2","directuser_num":"22","peruser_num":"2","company_name":"","company_profile":"","is_check":"1"}}
     * map : []
     */

    public int code;
    public String msg;
    /**
     * timestamp is an int but the sample leaves it empty, so the response must hold a number or
     * leave it out.
     */
    public int timestamp;
    public List<?> map;
    /**
     * status : 2
     * data : {"id":"3","user_id":"25","sales_model":2,"acting_brand":"","selfowned_brand":"2","technology_num":"2","mobile_phone":"1","linkman":"","dealer_num":"2","addtime":"1522744322","province_id":"1","city_id":"21","district_id":"271","company_mail":"","market_num":"2","directuser_num":"22","peruser_num":"2","company_name":"","company_profile":"","is_check":"1"}
     */

    public DataBeanX data;

    public static class DataBeanX implements Serializable{
        /**
         * status sits beside the inner data, so it can be read even when data is null.
         */
        public int status;
        /**
         * id : 3
         * user_id : 25
         * sales_model : 2
         * acting_brand :
         * selfowned_brand : 2
         * technology_num : 2
         * mobile_phone : 1
         * linkman :
         * dealer_num : 2
         * addtime : 1522744322
         * province_id : 1
         * city_id : 21
         * district_id : 271
         * company_mail :
         * market_num : 2
         * directuser_num : 22
         * peruser_num : 2
         * company_name :
         * company_profile :
         * is_check : 1
         */

        public DataBean data;

        public static class DataBean implements Serializable{
            public String id;
            public String user_id;
            /**
             * sales_model is text while the sample sends it as the bare number 2.
             */
            public String sales_model; // 方式
            public String acting_brand;
            public String selfowned_brand;
            public String technology_num;
            public String mobile_phone;
            public String linkman;
            public String dealer_num;
            public String addtime;
            public String province_id;
            public String city_id;
            public String district_id;
            public String company_mail;
            public String market_num;
            public String directuser_num;
            public String peruser_num;
            public String company_name;
            public String company_profile;
            /**
             * is_check is text, so compare it with string values such as "1", not ints.
             */
            public String is_check;
        }
    }
}
