/*
 * Holds a response envelope whose DataBean carries one brand's name, id, logo, description,
 * company and exactly three introduction image strings.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class BrandIntroductBean implements Serializable {
    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    @Override
    public String toString() {
        // Delegates to DataBean.toString for data, so a null data prints as data=null, without
        // quotes.
        return "BrandIntroductBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {
        public String brand_name;
        public String brand_id;
        public String brand_logo;
        public String brand_desc;
        public String brand_company;
        /**
         * The three image slots are separate fields, so adding a fourth slot needs a new field and
         * a matching change to toString.
         */
        public String introduce_img_one;
        public String introduce_img_two;
        public String introduce_img_three;

        @Override
        public String toString() {
            // Strings are wrapped in single quotes, so an empty brand_desc shows as brand_desc=''
            // and a null one shows as brand_desc='null'.
            return "DataBean{" +
                    "brand_name='" + brand_name + '\'' +
                    ", brand_id='" + brand_id + '\'' +
                    ", brand_logo='" + brand_logo + '\'' +
                    ", brand_desc='" + brand_desc + '\'' +
                    ", brand_company='" + brand_company + '\'' +
                    ", introduce_img_one='" + introduce_img_one + '\'' +
                    ", introduce_img_two='" + introduce_img_two + '\'' +
                    ", introduce_img_three='" + introduce_img_three + '\'' +
                    '}';
        }
    }
}
