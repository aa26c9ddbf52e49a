package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * Data of the new store home page: the store's info and its header template.
 */
public class NewStoreHomeBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public NewStoreInfoBean info;
        public NewStoreTemplateInfoBean template_info;
    }
}
