/*
 * Posts a request for the shop-around navigation data and hands the response to the
 * ICircleShopAroundNavModel given at construction.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.localbusinesscircle.bean.ShopAroundNavBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleShopAroundNavModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CircleShopAroundNavPresenter extends BasePresenter {
    private LoadingDialog loadingDialog;
    ICircleShopAroundNavModel iModel;
    public CircleShopAroundNavPresenter(ICircleShopAroundNavModel iModel) {
        this.iModel = iModel;
    }
    /**
     * top_type_list and rd3_key are sent as given. When a model is set, the response reaches
     * onShopAroundNavSuccess even if it is null.
     */
    public void getCircleShopAroundNavData(String top_type_list, String rd3_key) {
        // onError is not overridden, so a failed request produces no model callback. The view
        // waiting on onShopAroundNavSuccess simply receives nothing.
        HttpUtils.requesCircleShopAroundNavByPost(top_type_list,rd3_key,new BaseSubscriber<ShopAroundNavBean>() {
            @Override
            public void onNext(ShopAroundNavBean shopAroundNavBean) {
                if (iModel != null) {
                    iModel.onShopAroundNavSuccess(shopAroundNavBean);
                }
            }
            @Override
            public void onCompleted() {
            }
        });
    }
}
