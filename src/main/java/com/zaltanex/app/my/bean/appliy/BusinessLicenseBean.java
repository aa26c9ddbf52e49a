/*
 * Response shape for a business license upload, with data holding a url and an OcrInfoBean of
 * recognized fields; new_token is untyped.
 */
package com.zaltanex.app.my.bean.appliy;

import java.io.Serializable;

public class BusinessLicenseBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public Object new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String url;

        public OcrInfoBean ocr_info;

        /**
         * Dates appear twice: establish_date and valid_period as whole strings, plus separate _y,
         * _m and _d parts; card_num and bank_name sit beside the license fields.
         */
        public static class OcrInfoBean implements Serializable{

            public String address;
            public String business;
            public String capital;
            public String establish_date;
            public String name;
            public String person;
            public String reg_num;
            public String type;
            public String establish_d;
            public String establish_m;
            public String establish_y;
            public String valid_period;
            public String valid_period_d;
            public String valid_period_m;
            public String valid_period_y;
            public String card_num;
            public String bank_name;
        }
    }


}
