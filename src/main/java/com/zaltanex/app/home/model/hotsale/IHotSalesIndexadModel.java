/*
 * Callback that receives a parsed HotSalesIndexadBean once its request succeeds.
 */
package com.zaltanex.app.home.model.hotsale;

import com.zaltanex.app.home.bean.hotsale.HotSalesIndexadBean;

public interface IHotSalesIndexadModel {

    void onHotSalesIndexadSuccess(HotSalesIndexadBean bean);

}
