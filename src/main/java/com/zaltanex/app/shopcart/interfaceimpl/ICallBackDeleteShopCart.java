/*
 * Callback that hands over one cart goods bean together with its group index and child index.
 */
package com.zaltanex.app.shopcart.interfaceimpl;

import com.zaltanex.app.shopcart.bean.ShopGoodsChildBean;

public interface ICallBackDeleteShopCart {

    void setCallBack(int index, int childIndex, ShopGoodsChildBean listBean);
}
