/*
 * Receives a non-null merchant shop list from CircleMerchantShopListPresenter through onSuccess,
 * or the error message through onFail.
 */
package com.zaltanex.app.home.localbusinesscircle.model;

import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopListBean;

public interface ICircleMerchantShopListModel {
    void onSuccess(CircleMerchantShopListBean merchantShopListBean);

    void onFail(String s);
}
