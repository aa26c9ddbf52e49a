/*
 * Response shape for an ID card image, with data holding a url and an OcrInfoBean of recognized
 * card fields; new_token is untyped.
 */
package com.zaltanex.app.my.bean.appliy;

import java.io.Serializable;

public class IDCardBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public Object new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String url;

        public OcrInfoBean ocr_info;

        /**
         * Birth, start and end dates are held both as whole strings (birth, start_date, end_date)
         * and split into _y, _m and _d parts; side, issue, num and nationality are plain strings.
         */
        public static class OcrInfoBean implements Serializable{


            public String address;
            public String birth_d;
            public String birth_m;
            public String birth_y;
            public String sex;
            public String birth;
            public String name;
            public String issue;
            public String side;
            public String start_date;
            public String end_date;
            public String end_d;
            public String end_m;
            public String end_y;
            public String nationality;
            public String num;
            public String start_d;
            public String start_m;
            public String start_y;
        }
    }


}
