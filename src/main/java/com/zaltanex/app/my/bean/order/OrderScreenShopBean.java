/*
 * Serializable holder of a code, message, untyped new_token and a list of shop entries, each with
 * ru_id, shop id and name.
 */
package com.zaltanex.app.my.bean.order;

import java.io.Serializable;
import java.util.List;

import lombok.NoArgsConstructor;

public class OrderScreenShopBean implements Serializable{

    public int code;
    public String msg;
    /**
     * Typed as Object, so any value kind can be stored here and callers must cast.
     */
    public Object new_token;
    public List<DataBean> data;

    @NoArgsConstructor
    public static class DataBean implements Serializable{

        public String ru_id;
        public String shop_id;
        public String shop_name;
    }
}
