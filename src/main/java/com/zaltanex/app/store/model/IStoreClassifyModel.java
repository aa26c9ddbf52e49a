/*
 * Callback with two success paths: the store's product category list, and the top info for the
 * classify page.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.store.bean.newversion.NewStoreClassifyTopInfoBean;

public interface IStoreClassifyModel {
    void onSuccess(ProductBean bean);

    void onInfoSuccess(NewStoreClassifyTopInfoBean bean);
}
