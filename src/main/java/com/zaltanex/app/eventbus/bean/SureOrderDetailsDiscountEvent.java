/*
 * Holds a coupon amount as a string plus an optional id and list position; three constructors fill
 * one, two or all three fields.
 */
package com.zaltanex.app.eventbus.bean;

/**
 * 订单详情优惠券EventBus
 */
public class SureOrderDetailsDiscountEvent {

    public String cou_money;
    public String uc_id;//优惠券返回id
    /**
     * Stays 0 unless the three-argument constructor is used, just as uc_id stays null unless a
     * constructor taking two or more arguments sets it.
     */
    public int couponPosition = 0;

    public SureOrderDetailsDiscountEvent(String cou_money) {
        this.cou_money = cou_money;
    }

    public SureOrderDetailsDiscountEvent(String cou_money, String uc_id) {
        this.cou_money = cou_money;
        this.uc_id = uc_id;
    }

    public SureOrderDetailsDiscountEvent(String cou_money, String uc_id, int couponPosition){
        this.cou_money = cou_money;
        this.uc_id = uc_id;
        this.couponPosition = couponPosition;
    }

}
