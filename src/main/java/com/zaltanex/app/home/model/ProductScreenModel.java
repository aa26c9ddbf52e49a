/*
 * Product filter screen types nested in one interface: an outer onSuccess callback plus an inner
 * MVP View and Presenter. getProductlist sends a full filter set, and getNoKeyWordProductlist
 * queries by city and ad fields instead.
 */
package com.zaltanex.app.home.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;

public interface ProductScreenModel {
    void onSuccess(ProductScreenBean bean);

    /**
     * Interfaces nested in an interface are implicitly public and static.
     */
    interface View extends BaseView {
        void showUpdateDialog(ProductScreenBean productScreenBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Thirteen parameters, eleven of them Strings, so a wrong order still compiles. curPage is
         * the only int.
         */
        void getProductlist(Context mContext, String catId, String brandId, String excavator, String sort,
                            int curPage, String order,
                            String keyword, String stock, String isFreeShipping, String isSpecoal,
                            String categoryLabelId, String deliveryRegionId);

        /**
         * Here curPage comes after type, while getProductlist puts curPage after sort.
         */
        void getNoKeyWordProductlist(Context mContext, String cityId, String adsSid, String adsSrow,
                                     String type,int curPage, String order, String goodsPrice);
    }
}
