/*
 * Wraps a single StoreGoodsClickOnClicekBean, stored by reference in a public field so receivers
 * read the clicked goods.
 */
package com.zaltanex.app.store.eventbean;

import com.zaltanex.app.store.bean.newversion.StoreGoodsClickOnClicekBean;

/**
 *
 * 功能描述：刷新店铺商品列表页面
 */

public class StoreHomeRefreshGoodsEvent {

    public StoreGoodsClickOnClicekBean bean;

    public StoreHomeRefreshGoodsEvent(StoreGoodsClickOnClicekBean bean) {
        this.bean = bean;
    }
}
