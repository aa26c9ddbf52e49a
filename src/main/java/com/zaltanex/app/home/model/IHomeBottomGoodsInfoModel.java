/*
 * LocalCircleBottomGoodsInfoPresenter reports each goods-list response here, either as a bean or
 * as a message.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;

public interface IHomeBottomGoodsInfoModel {

    void onGoodsInfoSuccess(HomeBottomGoodsInfoBean bean);

    void onGoodsInfoFail(String msg);
}
