/*
 * Callback that receives the list of module beans making up the new store home page.
 */
package com.zaltanex.app.store.interfaceimpl;

import com.zaltanex.app.store.bean.newversion.NewStoreModuleBean;

import java.util.List;

/**
 * <p>
 * 说明
 * 新版店铺首页商品列表
 */
public interface IStoreHomeListenEvent {
    void getStoreHomeData(List<NewStoreModuleBean> dataList);
}
