/*
 * Receives a parsed category ads reply; it declares no failure callback.
 */
package com.zaltanex.app.home.hotcake.model;

import com.zaltanex.app.home.hotcake.bean.HotCakeCatidBurstingAdsBean;

public interface IHotCakeCatidBurstingAdsModel {
    void onBurstingAdsSuccess(HotCakeCatidBurstingAdsBean response);
}
