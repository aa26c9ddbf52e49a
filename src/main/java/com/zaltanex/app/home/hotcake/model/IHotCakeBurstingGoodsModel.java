/*
 * Receives a parsed bursting-goods reply on success, or an error message on failure.
 */
package com.zaltanex.app.home.hotcake.model;

import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;

public interface IHotCakeBurstingGoodsModel {
    void onBurstingGoodsSuccess(HotCakeBurstingGoodsBean response);
    void onFail(String fail);
}
