/*
 * Serializable response model listing stores: a status code, a message, and one DataBean per store
 * with its name, ids, logo thumbnail and city.
 */
package com.zaltanex.app.shopcart.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartLookStoreBean implements Serializable{

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String shop_name;
        public String shop_id;
        public String logo_thumb;
        public String ru_id;
        public String city_name;
        public String warehouse_id;

    }
}
