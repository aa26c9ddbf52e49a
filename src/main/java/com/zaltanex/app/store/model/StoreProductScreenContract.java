/*
 * Groups the view and presenter contracts for filtering a store's products. The presenter's
 * getProductlist takes all filter, sort and paging values, and the view either shows the result
 * bean or receives onFail.
 */
package com.zaltanex.app.store.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.store.bean.StoreProductScreenBean;

public interface StoreProductScreenContract {

    interface View extends BaseView {
        void showUpdateDialog(StoreProductScreenBean bean);

        void onFail();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 商品筛选
         */
        void getProductlist(Context context, String shop_id, String cat_id, String brand_id, String exca_id, String sort, int page, String order, String keyword, String warehouse_id, String stock, String is_free_shipping);
    }

    /**
     * This method is declared on the outer contract, not the nested ones, so only classes
     * implementing the contract itself must supply it.
     */
    void onSuccess(ProductScreenBean bean);
}
