/*
 * Callback that receives a loaded bottom goods page, or a failure with no detail.
 */
package com.zaltanex.app.home.brandpavilion.model;

import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionBottomGoodsInfo;

public interface IBrandPavilionBottomGoodsModel {
    void onGoodsInfoSuccess(BrandPavilionBottomGoodsInfo info);
    void onFail();
}
