/*
 * MVP contract for the product detail screen: each Presenter method starts one request, and
 * ProductDetailImpl hands the result to the View attached through attachView. getProductDetail
 * feeds showUpdateDialog, both collect methods feed showUpdateCollect, addShapCartProduct feeds
 * onSuccessShoppCart and get_ad_video feeds onVideoDetails. detachView clears the view, and
 * ProductDetailImpl then drops detail results that arrive later.
 */
package com.zaltanex.app.productdetail.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;

public interface ProductDetailModel {

    interface View extends BaseView {
        void showUpdateDialog(ProductDetailBean productDetailBean);

        void showUpdateCollect(CommSuccessBean data);

        void onSuccessShoppCart(CommSuccessBean mBean);

        void onVideoDetails(VideoDetailsBean mBean);
    }

    interface Presenter extends BasePresenter<ProductDetailModel.View> {
        /**
         * Unlike the other request methods, this one takes no rd3Key, because ProductDetailImpl
         * supplies GlobalConstantUrl.rd3_key itself.
         */
        void getProductDetail(Context context, String warehouseId, String city, String goodsId, String goodsSn);

        void setCollectProduct(Context context, String recId, String goodsId, String warehouseId, String favType, String rd3Key);

        void setCancelCollectProduct(Context context, String id, String type, String field, String rd3Key);

        /**
         * number and issale are ints and are passed to the add-to-cart request unchanged.
         */
        void addShapCartProduct(String goodsId, String warehouseId, String pushUserId, int number, int issale, String rd3Key);

        void get_ad_video(String goodsId,String rd3Key);

    }

    /**
     * This callback sits on the outer interface, outside both View and Presenter, so implementing
     * View or Presenter does not require it.
     */
    void onSuccess(ProductScreenBean mBean);
}
