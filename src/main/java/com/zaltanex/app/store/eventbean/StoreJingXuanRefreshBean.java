/*
 * Holds one StoreGoodsClickOnClicekBean passed to the constructor, exposed through a public
 * mutable field named bean.
 */
package com.zaltanex.app.store.eventbean;

import com.zaltanex.app.store.bean.newversion.StoreGoodsClickOnClicekBean;

/**
 *
 * 功能描述：精选推荐两组
 */

public class StoreJingXuanRefreshBean {

    public StoreGoodsClickOnClicekBean bean;
    public StoreJingXuanRefreshBean(StoreGoodsClickOnClicekBean item) {
        this.bean = item;
    }
}
