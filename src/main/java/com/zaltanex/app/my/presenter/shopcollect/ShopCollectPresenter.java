/*
 * Sends the shop-collection requests through HttpUtils and reports each reply to the
 * IShopCollectModel given at construction. Each method starts one asynchronous request with an
 * anonymous BaseSubscriber whose onNext passes the response bean straight to the view, and nothing
 * is cached here.
 */
package com.zaltanex.app.my.presenter.shopcollect;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.StoreCollectBean;
import com.zaltanex.app.my.model.shopcollect.IShopCollectModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ShopCollectPresenter extends BasePresenter {
    /**
     * Used in every callback without a null check.
     */
    IShopCollectModel mView;
    public ShopCollectPresenter(IShopCollectModel mView) {
        this.mView = mView;
    }

    /**
     * 请求商店收集
     */
    public void getCollectStore(String type,int page,String token) {
        HttpUtils.requestStoreCollectByPost(type,page,token,new BaseSubscriber<StoreCollectBean>() {
            @Override
            public void onCompleted() {

            }

            // In this presenter the progress dialog is dismissed only here, after the shared error
            // handling runs. onNext leaves closing it to the view.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseExceptionUtil.onError(e);
                mView.DissProgressDialog();
            }

            @Override
            public void onNext(StoreCollectBean storeCollectBean) {
                mView.showUpdateData(storeCollectBean);
            }
        });
    }

    /**
     * 取消收藏
     * @param recId
     * @param token
     */
    public void cancelCollect(String recId ,String token) {
        HttpUtils.requestCancelCollectStoreByPost(recId,recId,token,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                mView.showCancelCollect(commSuccessBean);
            }
        });

    }
}
