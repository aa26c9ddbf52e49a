package com.zaltanex.app.productdetail.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;

/**
 * MVP contract for the product detail screen, in which View renders and Presenter issues the
 * requests.
 */
public interface ProductDetailModel {

    interface View extends BaseView {
        /**
         * Besides normal results, this also gets a bean whose only set field is code 999, sent
         * when the API returns that error.
         */
        void showUpdateDialog(ProductDetailBean productDetailBean);

        void showUpdateCollect(CommSuccessBean data);

        void onSuccessShoppCart(CommSuccessBean mBean);

        void onVideoDetails(VideoDetailsBean mBean);
    }

    interface Presenter extends BasePresenter<ProductDetailModel.View> {
        void getProductDetail(Context context, String userId, String autoLogin, String appKey, String token);

        void setCollectProduct(Context context, String userId, String goodsId, String shopId, String appKey, String token);

        void setCancelCollectProduct(Context context, String userId, String goodsId, String shopId, String token);

        /**
         * goodsNum and actualPrice are ints and are passed to the add-to-cart request unchanged.
         */
        void addShapCartProduct(String goodsId, String skuId, String userId, int goodsNum, int actualPrice, String token);

        void get_ad_video(String userId,String goodsId);

    }

    void onSuccess(ProductScreenBean mBean);
}
