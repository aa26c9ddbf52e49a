package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * A store's card: its name and the path of its mini-program QR code.
 */
public class StoreCardBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String shop_name;
        public String shop_wxapp_qrcode;
    }
}
