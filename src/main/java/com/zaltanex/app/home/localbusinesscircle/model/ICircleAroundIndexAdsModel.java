/*
 * Receives the around-index ads response that CircleAroundIndexAdsPresenter delivers; it has no
 * failure method.
 */
package com.zaltanex.app.home.localbusinesscircle.model;

import com.zaltanex.app.home.localbusinesscircle.bean.CircleShopAroundIndexAdsBean;

public interface ICircleAroundIndexAdsModel {
    void onShopAroundIndexAdsSuccess(CircleShopAroundIndexAdsBean circleShopAroundIndexAdsBean);
}
