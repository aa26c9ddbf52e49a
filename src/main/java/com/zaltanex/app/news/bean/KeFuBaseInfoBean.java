/*
 * Response wrapper whose data describes a store and its service contact: store name and address,
 * phone numbers, names, image, motto texts and a QR code value.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class KeFuBaseInfoBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String store_name;
        public String store_address;
        public String company_phone;
        public String customer_name;
        public String customer_img;
        public String real_name;
        /**
         * service_motto and customer_service_motto are separate fields; nothing here relates them.
         */
        public String service_motto;
        public String customer_phone;
        public String wxwork_qrcode;
        public String customer_service_motto;
    }
}
