/*
 * Callback for the store home goods list: a bean on success, a message string on failure.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListBean;

/**
 * <p>
 * 说明
 * 新版店铺首页商品列表
 */
public interface IStoreHomeGoodsListModel {
    void onGoodsSuccess(NewStoreHomeGoodsListBean bean);
    void onGoodsFail(String message);
}
