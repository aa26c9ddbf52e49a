/*
 * Links an id, user_id and shop_id to a service_meal_id. GoodsBean holds one as service_shop_info.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class GoodsServiceShopInfoBean implements Serializable{

    public String id;
    public String user_id;
    public String shop_id;
    public String service_meal_id;

}
