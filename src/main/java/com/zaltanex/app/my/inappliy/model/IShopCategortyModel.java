/*
 * Callback with three getShopCategortySuccess overloads, one per response type: ShopCategortyBean,
 * AppliyOpenShopBean or CommSuccessBean. The compile-time type of the argument selects which
 * overload runs.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;

public interface IShopCategortyModel {
    void getShopCategortySuccess(ShopCategortyBean categortyBean);

    void getShopCategortySuccess(AppliyOpenShopBean categortyBean);
    void getShopCategortySuccess(CommSuccessBean categortyBean);
}
