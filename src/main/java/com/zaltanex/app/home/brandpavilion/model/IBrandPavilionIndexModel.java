/*
 * Callback that receives the index ads bean; it declares no failure method.
 */
package com.zaltanex.app.home.brandpavilion.model;

import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionIndexAdsBean;

public interface IBrandPavilionIndexModel {
    void onBrandPavilionIndexAdsSuccess(BrandPavilionIndexAdsBean bean);
}
