/*
 * Posts a new quantity for one cart record and reports the result as a CommSuccessBean. The
 * three-argument overload sends the result to the model stored at construction and leaves errors
 * to BaseSubscriber. The four-argument overload takes the model per call and turns errors into a
 * bean with code 999, so that caller always gets onSuccess and must check code.
 */
package com.zaltanex.app.shopcart.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.exception.ApiException;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ShopCartUpdatePresenter extends BasePresenter {

    private ICommonSuccessModel iCommonSuccessModel;

    /**
     * Leaves iCommonSuccessModel null, so pair this constructor with the overload that takes a
     * model.
     */
    public ShopCartUpdatePresenter() {
    }

    public ShopCartUpdatePresenter(ICommonSuccessModel iCommonSuccessModel) {
        this.iCommonSuccessModel = iCommonSuccessModel;
    }

    /**
     *  更新购物车
     * @param rec_id
     * @param num 购物数量
     */
    public  void setUpdateShopCart(String rec_id, int num, String rd3_key) {
        HttpUtils.requestUpdateShopCartByPost(rec_id, num,rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Errors go to BaseSubscriber's handling only; iCommonSuccessModel is not called.
                super.onError(e);

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                iCommonSuccessModel.onSuccess(commSuccessBean);
            }
        });

    }



    public void setUpdateShopCart(String rec_id, int num, String rd3_key, final ICommonSuccessModel successModel) {
        HttpUtils.requestUpdateShopCartByPost(rec_id, num, rd3_key, new BaseSubscriber<CommSuccessBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error becomes a bean with code 999. msg is copied only from an ApiException;
                // other errors, such as a timeout, leave msg at the bean's default.
                CommSuccessBean successBean = new CommSuccessBean();
                successBean.code = 999;
                if (e instanceof ApiException) {
                    successBean.msg = ((ApiException) e).getMessage();
                }
                successModel.onSuccess(successBean);
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                successModel.onSuccess(commSuccessBean);

            }
        });

    }
}
