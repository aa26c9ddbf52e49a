/*
 * One entry of an order-submit request: the cart ids plus coupon, red, remark and shipping
 * selections.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateOrderIdItemBean implements Serializable {
    /**
     * Starts as an empty ArrayList, so callers can add ids without checking for null first.
     */
    public List<String> cart_id = new ArrayList<>();
    public String couponid;
    public String red_id;
    public String remark;
    public String shippid;
}
