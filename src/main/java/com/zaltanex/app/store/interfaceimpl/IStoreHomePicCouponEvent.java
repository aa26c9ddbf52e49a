package com.zaltanex.app.store.interfaceimpl;

/**
 * <p>
 * 说明
 *
 * 配件详情页优惠券的点击事件
 */
public interface IStoreHomePicCouponEvent {
    /**
     * Called when a coupon picture is tapped; it passes no data.
     */
    void setPicCouponEvent();
}
