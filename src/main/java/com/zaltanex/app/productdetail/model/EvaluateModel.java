/*
 * Callback set for EvaluatePresenter: the two onSuccess overloads are chosen by the response bean
 * type, and onFail carries no data.
 */
package com.zaltanex.app.productdetail.model;

import com.zaltanex.app.productdetail.bean.EvaluateBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;

public interface EvaluateModel {
    void onSuccess(EvaluateBean mBean);
    void onSuccess(NewStoreHomeAllGoodsBean mBean);
    void onFail();
}
