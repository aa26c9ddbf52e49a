/*
 * Callback that receives the store introduction bean on success.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.store.bean.StoreIntroBean;

public interface IStoreIntroModel {
    void onSuccess(StoreIntroBean bean);
}
