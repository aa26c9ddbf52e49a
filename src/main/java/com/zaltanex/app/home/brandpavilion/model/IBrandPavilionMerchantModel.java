/*
 * Callback that receives the merchant bean; it declares no failure method.
 */
package com.zaltanex.app.home.brandpavilion.model;

import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionMerchantBean;

public interface IBrandPavilionMerchantModel {
    void onSuccess(BrandPavilionMerchantBean bean);
}
