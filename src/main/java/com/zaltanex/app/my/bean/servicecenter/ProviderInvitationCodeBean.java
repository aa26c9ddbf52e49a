/*
 * Serializable holder of a code, message and timestamp whose data carries an invitation code and a
 * QR code URI as text.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class ProviderInvitationCodeBean  implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    public static class DataBean {

        public String invit_code;
        public String qrcode_uri;
    }
}
