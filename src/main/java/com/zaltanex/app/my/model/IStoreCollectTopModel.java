/*
 * Callback delivering a StoreCollectTopBean on success.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.StoreCollectTopBean;

public interface IStoreCollectTopModel {
    void onSuccess(StoreCollectTopBean storeCollectTopBean);
}
