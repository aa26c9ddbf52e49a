/*
 * Receives the shop-around navigation response from CircleShopAroundNavPresenter; it has no
 * failure method.
 */
package com.zaltanex.app.home.localbusinesscircle.model;

import com.zaltanex.app.home.localbusinesscircle.bean.ShopAroundNavBean;

public interface ICircleShopAroundNavModel {
    void onShopAroundNavSuccess(ShopAroundNavBean shopAroundNavBean);
}
