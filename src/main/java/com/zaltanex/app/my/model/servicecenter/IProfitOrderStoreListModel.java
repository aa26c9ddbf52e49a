/*
 * Declares one callback, onStoreListSuccess, that passes a ProfitOrderStoreListBean to the
 * implementer.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.my.bean.servicecenter.ProfitOrderStoreListBean;

public interface IProfitOrderStoreListModel {
    void onStoreListSuccess(ProfitOrderStoreListBean bean);
}
