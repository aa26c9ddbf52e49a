/*
 * Posts a cart deletion for the given rec_ids string and hands the parsed CommSuccessBean to the
 * ICommonSuccessModel passed at construction.
 */
package com.zaltanex.app.shopcart.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ShopCartDeletePresenter extends BasePresenter{

    ICommonSuccessModel iCommonSuccessModel;

    public ShopCartDeletePresenter(ICommonSuccessModel iCommonSuccessModel) {
        this.iCommonSuccessModel = iCommonSuccessModel;
    }

    /**
     * 删除购物车
     * @param rec_ids
     * @param rd3_key
     */
    public  void setDeleteShopCart(String rec_ids, String rd3_key){
        // onError is not overridden here, so a failed request leaves the error to BaseSubscriber
        // and iCommonSuccessModel.onSuccess is not called.
        HttpUtils.requestDeleteShopCartByPost(rec_ids, rd3_key,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                iCommonSuccessModel.onSuccess(commSuccessBean);

            }
        });

    }
}
