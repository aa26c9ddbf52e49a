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
        void getProductlist(Context context, String shopid, String cate_id, String brand_id, String price, String order, int pageindex, String def_attr_value1, String min_price, String max_price, String def_attr_value, String sort_order);
    }

    /**
     * This sits on the outer contract, not on View or Presenter, so whoever implements the
     * contract itself must supply it.
     */
    void onSuccess(ProductScreenBean bean);
}
