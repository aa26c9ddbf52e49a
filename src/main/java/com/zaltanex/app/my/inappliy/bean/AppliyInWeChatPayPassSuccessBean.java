/*
 * Holds a WeChat Pay signing status. Its data carries QR code addresses, status strings and a
 * contact number. new_token and timestamp sit beside code and msg.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyInWeChatPayPassSuccessBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"legal_validation_url_qr":"","status":"1","merchants_audit":"0","contact_number":"联系人电话","shop_wxsn_status":"","sign_url_qr":"微信认证支付网址二维码地址"}
     */

    public int code;
    public String msg;
    public DataBean data;
    /**
     * Declared as Object, so the token's shape is left open and callers must check its runtime
     * type before casting.
     */
    public Object new_token;
    public int timestamp;

    public static class DataBean implements Serializable {
        /**
         * legal_validation_url_qr :
         * status : 1
         * merchants_audit : 0
         * contact_number : 联系人电话
         * shop_wxsn_status :
         * sign_url_qr : 微信认证支付网址二维码地址
         */

        public String legal_validation_url_qr;
        /**
         * status, merchants_audit and shop_wxsn_status are string codes, so compare them as
         * strings, such as "1", not as ints.
         */
        public String status;
        public String merchants_audit;
        public String contact_number;
        public String shop_wxsn_status;
        public String sign_url_qr;
    }
}
