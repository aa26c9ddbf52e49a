package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * The store home page's header template: colour, and a background image when headtype is "1".
 */
public class NewStoreTemplateInfoBean implements Serializable {
    public HeaderBean header;

    public static class HeaderBean implements Serializable {
        public String shop_color;
        public String headtype;
        public String headbg_img;
    }
}
