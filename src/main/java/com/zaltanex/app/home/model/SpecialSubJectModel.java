/*
 * Callback contract that receives a parsed result through one of three onSuccess overloads, picked
 * by the bean type.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;

public interface SpecialSubJectModel {

    void onSuccess(HomeBaoKuanListBean bean);

    void onSuccess(ProductScreenBean bean);

    void onSuccess(AreaListBean bean);
}
