/*
 * Callback that receives the store membership card data on success.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.store.bean.StoreCardBean;

/**
 *<p>
 * 说明
 * 获取店铺会员卡
 */
public interface IStoreCardModel {
    void onSuccess(StoreCardBean bean);
}
