/*
 * Serializable store entry holding a shop id, shop name and ru_id.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class ProfitOrderStoreListItemBean implements Serializable{

    public String shop_id;
    public String shop_name;
    public String ru_id;

    /**
     * Declaring this constructor removes the implicit no-argument one; ru_id is left null.
     */
    public ProfitOrderStoreListItemBean(String shop_id, String shop_name) {
        this.shop_id = shop_id;
        this.shop_name = shop_name;
    }
}
