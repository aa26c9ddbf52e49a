/*
 * Serializable model of the shop heading a cart group: shop and warehouse names and ids plus a
 * free-shipping flag. The isCheck flag, read and written through getCheck and setCheck, is
 * separate from all_checked.
 */
package com.zaltanex.app.shopcart.bean;

import java.io.Serializable;

public class ShopParentBean implements Serializable {
    public String warehouse_name;
    public String id;
    public String shop_id;
    public String shop_title;
    public String ru_id;
    public String warehouse_city;
    public String shop_name;
    public String warehouse_id;
    public String is_free_shipping;
    public boolean isCheck = false;
    public boolean all_checked;

    public boolean getCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
