/*
 * Receives ShopCartPresenter results: cart data and a generic success bean through the overloaded
 * onSuccess, store lists, and failure messages.
 */
package com.zaltanex.app.shopcart.model;

import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopCartLookStoreBean;

public interface IShopCartModel {
    void onSuccess(ShopCartBean bean);
    void onLookStoreSuccess(ShopCartLookStoreBean bean);
    void onSuccess(CommonSuccessBean bean);
    void onFail(String error);
}
