/*
 * Callback that receives a list of store home goods beans for the promotion section.
 */
package com.zaltanex.app.store.interfaceimpl;

import com.zaltanex.app.store.bean.StoreHomeGoodsBean;

import java.util.List;

/**
 * <p>
 * 说明
 * 新版店铺首页商品详情
 */
public interface IStorePromotionListenEvent {
    void getStorePromoteData(List<StoreHomeGoodsBean> dataList);
}
