/*
 * Callbacks for store collections: showUpdateData takes a StoreCollectBean, showCancelCollect
 * takes the CommSuccessBean of a cancel, and DissProgressDialog takes no data.
 */
package com.zaltanex.app.my.model.shopcollect;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.StoreCollectBean;

public interface IShopCollectModel {
    void showUpdateData(StoreCollectBean bean);
   void showCancelCollect(CommSuccessBean bean);
    void DissProgressDialog();
}
