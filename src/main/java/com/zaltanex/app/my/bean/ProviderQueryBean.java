/*
 * Response holder with two levels of data: DataBeanX carries an int status and a DataBean of
 * company fields. Reading a field takes bean.data.data.company_name, and either data may be null.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class ProviderQueryBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBeanX data;
    public List<?> map;

    public static class DataBeanX implements Serializable {

        /**
         * An int, so an absent status and 0 read alike.
         */
        public int status;
        public DataBean data;

        public static class DataBean implements Serializable {

            public String id;
            public String user_id;
            public String company_name;
            public String linkman;
            public String mobile_phone;
            public String company_profile;
            public String company_mail;
            public String superior_product;
            public String product_details;
            public String addtime;
            /**
             * is_check is a string here, unlike the int status above.
             */
            public String is_check;
        }
    }
}
