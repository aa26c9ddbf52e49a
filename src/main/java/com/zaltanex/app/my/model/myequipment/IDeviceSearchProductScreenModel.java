/*
 * Single-method callback that hands the implementer a ProductScreenBean result.
 */
package com.zaltanex.app.my.model.myequipment;

import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;

public interface IDeviceSearchProductScreenModel {

    void onSuccess(ProductScreenBean bean);
}
