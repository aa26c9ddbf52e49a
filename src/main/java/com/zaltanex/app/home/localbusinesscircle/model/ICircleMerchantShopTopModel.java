/*
 * Receives the merchant shop top response from CircleMerchantShopTopPresenter, which forwards only
 * non-null results.
 */
package com.zaltanex.app.home.localbusinesscircle.model;

import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopTopBean;

public interface ICircleMerchantShopTopModel {
    void onTopSuccess(CircleMerchantShopTopBean merchantShopTopBeanTop);
}
