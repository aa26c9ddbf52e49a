/*
 * Presenter for the product detail screen that turns each call into an HttpUtils request and hands
 * the parsed bean to the attached View. attachView and detachView set and clear the mView field
 * that every onNext reads. getProductDetail and the two collect methods share one LoadingDialog
 * field: each creates it on first use, shows it and dismisses it when the request completes or
 * fails. The cart and video requests never show it, but they dismiss it on error. Failures go to
 * BaseExceptionUtil or BaseSubscriber, except error code 999 on the detail request, which is
 * passed to the view.
 */
package com.zaltanex.app.productdetail.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.exception.ApiException;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProductDetailImpl implements ProductDetailModel.Presenter {

    /**
     * Null until attachView and again after detachView; only the detail onNext checks it before
     * use.
     */
    private ProductDetailModel.View mView;
    /**
     * Built once with the context of the first call that needs it, then reused by later requests,
     * even when they pass a different context.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(ProductDetailModel.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public void getProductDetail(Context mContext, String warehouseId, String city, String goodsId, String goodsSn) {
        // Lazy creation lets repeated detail loads share one dialog instead of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        // The text is set again on every call, because the collect methods share the same dialog.
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        // goodsSn and goodsId are both forwarded, together with the global rd3_key in place of a
        // caller-supplied key.
        HttpUtils.requestProductDetailByPost(warehouseId, city, goodsId, goodsSn,GlobalConstantUrl.rd3_key, new BaseSubscriber<ProductDetailBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Only an ApiException carries an error code, so every other exception goes
                // straight to BaseExceptionUtil.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    //错误码999时把错误码交给视图处理
                    if (apiException.getErrorCode() == 999) {

                        // A bean with only its code set goes through the normal success callback,
                        // so the view has to check code to tell this case from a real detail.
                        ProductDetailBean productDetailBean = new ProductDetailBean();
                        productDetailBean.code = apiException.getErrorCode();
                        mView.showUpdateDialog(productDetailBean);
                    } else {
                        BaseExceptionUtil.onError(e);
                    }
                } else {
                    BaseExceptionUtil.onError(e);
                }
            }

            // Overridden as empty, so nothing runs at subscription start for this request.
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(ProductDetailBean mBean) {
                // The response is dropped if the view was detached before it arrived.
                if (mView != null) {
                    mView.showUpdateDialog(mBean);
                }
            }
        });
    }

    /**
     * Sends recId, goodsId, warehouseId, favType and rd3Key unchanged and reports the result
     * through showUpdateCollect.
     */
    @Override
    public void setCollectProduct(Context mContext, String recId, String goodsId, String warehouseId, String favType, String rd3Key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.requestCollectProductDetailByPost(recId, goodsId, warehouseId, favType, rd3Key , new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onNext(CommSuccessBean mBean) {
                mView.showUpdateCollect(mBean);
            }
        });
    }

    /*
    * 取消收藏产品
    * */
    @Override
    public void setCancelCollectProduct(Context mContext, String id, String type, String field, String rd3Key) {
        // Same dialog flow as setCollectProduct, and its result goes to the same
        // showUpdateCollect, so the callback alone does not tell the view which request finished.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.requestCancelCollectProductDetailByPost(id, type, field, rd3Key , new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onNext(CommSuccessBean mBean) {
                mView.showUpdateCollect(mBean);
            }
        });
    }

    /*详情加入购物车*/
    @Override
    public void addShapCartProduct(String goodsId, String warehouseId, String pushUserId, int number, int issale, String rd3Key) {
        // No dialog is shown for this request, and number and issale go to the request as given.
        HttpUtils.requestAddShapCartProductByPost(goodsId, warehouseId, pushUserId, number, issale, rd3Key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                // This dismiss closes the shared dialog even when a detail or collect request in
                // this class is still showing it.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // After the dialog step, the error is left to BaseSubscriber's own handling and
                // the view gets no callback.
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean mBean) {
                mView.onSuccessShoppCart(mBean);
            }
        });
    }

    @Override
    public void get_ad_video(String goodsId, String rd3Key) {
        // Follows the cart request's pattern: no dialog is shown, an error dismisses the shared
        // one and then goes to BaseSubscriber, and a result goes to the view.
        HttpUtils.get_ad_video(goodsId, rd3Key, new BaseSubscriber<VideoDetailsBean>(){
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(VideoDetailsBean mBean) {

                // The bean is passed on unchanged, and mView is not checked for null before this
                // call.
                mView.onVideoDetails(mBean);
            }
        });
    }
}
