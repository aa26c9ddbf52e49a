/*
 * Callback that receives the store home coupon list bean on success.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.store.bean.newversion.NewStoreHomeCartbonusBean;

/**
 * <p>
 * 说明
 * 优惠券列表数据
 */
public interface IStoreCartbonusModel {
    void onCartbonusSuccess(NewStoreHomeCartbonusBean bean);

}
