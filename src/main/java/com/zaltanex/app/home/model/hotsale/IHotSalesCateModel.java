/*
 * Callback that receives a parsed HotSalesCateBean once its request succeeds.
 */
package com.zaltanex.app.home.model.hotsale;

import com.zaltanex.app.home.bean.hotsale.HotSalesCateBean;

public interface IHotSalesCateModel {

    void onSuccess(HotSalesCateBean bean);
}
