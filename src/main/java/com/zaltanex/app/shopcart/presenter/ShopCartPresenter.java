/*
 * Issues four cart requests through HttpUtils and routes each parsed response to the
 * IShopCartModel passed at construction. Cart page data goes to onSuccess(ShopCartBean), the stock
 * check to onSuccess(CommonSuccessBean), and both clear_collect_cart and the store lookup to
 * onLookStoreSuccess. The first three share one LoadingDialog, created lazily from the first
 * Context passed in, shown before the request and dismissed on success or error. The store lookup
 * shows no dialog.
 */
package com.zaltanex.app.shopcart.presenter;

import android.content.Context;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopCartLookStoreBean;
import com.zaltanex.app.shopcart.model.IShopCartModel;

public class ShopCartPresenter extends BasePresenter{

    IShopCartModel iTypeModel;
    LoadingDialog loadingDialog;

    public ShopCartPresenter(IShopCartModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     *  获取购物车页面数据
     *
     */
    public  void getHomeShopCartData(Context context,int current_page, String address_id, String rd3_key) {
        // The dialog is created once from the first caller's context; later calls reuse it even
        // when they pass a different context.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(context);
        loadingDialog.showDialog();

        // Page size is fixed at Constants.limit, and current_page selects the page.
        HttpUtils.requestHomeShopCartByPost(current_page, Constants.limit, address_id, rd3_key, new BaseSubscriber<ShopCartBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                // The dialog is dismissed before the model is notified, on error and on success
                // alike.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                // The model receives e.getMessage(), which is null for exceptions created without
                // a message.
                if (iTypeModel != null)
                    iTypeModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(ShopCartBean commSuccessBean) {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                iTypeModel.onSuccess(commSuccessBean);

            }
        });

    }


    public  void check_goods_stock(Context context,String lang, String rec_ids, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.check_goods_stock(lang, rec_ids, rd3_key,new BaseSubscriber<CommonSuccessBean>() {

            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // On error the dialog closes but iTypeModel is not called; only a successful
                // response reaches it.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

                iTypeModel.onSuccess(commonSuccessBean);
            }
        });
    }



    public  void clear_collect_cart(Context context,String rec_ids, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.showDialog();
        // The response is parsed as a store list and delivered through onLookStoreSuccess, the
        // same method the store lookup uses, so the receiver cannot tell the two apart by method.
        HttpUtils.clear_collect_cart(rec_ids, rd3_key,new BaseSubscriber<ShopCartLookStoreBean>() {

            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                if (iTypeModel != null)
                    iTypeModel.onFail(e.getMessage());
            }
            @Override
            public void onNext(ShopCartLookStoreBean shopCartBean) {

                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                iTypeModel.onLookStoreSuccess(shopCartBean);
            }
        });
    }



    /**
     *  获取购物车门店数据
     *
     * @param rd3_key
     */
    public  void getHomeShopCartLookStoreData(String rd3_key) {
        // No dialog is shown and onError is not overridden, so failures are handled only by
        // BaseSubscriber.
        HttpUtils.requestHomeShopCartLookStoreByPost(rd3_key, new BaseSubscriber<ShopCartLookStoreBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ShopCartLookStoreBean shopCartBean) {
                iTypeModel.onLookStoreSuccess(shopCartBean);
            }
        });

    }
}
