/*
 * Posts a request for the merchant shop top section and passes only non-null results to the
 * ICircleMerchantShopTopModel. The stored Context is not used to show any dialog here.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopTopBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleMerchantShopTopModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CircleMerchantShopTopPresenter extends BasePresenter {
    private LoadingDialog loadingDialog;
    ICircleMerchantShopTopModel iModel;
    private Context mContext;
    /**
     * The model comes first and the Context second, which is the opposite of the order in the list
     * and discover presenters.
     */
    public CircleMerchantShopTopPresenter(ICircleMerchantShopTopModel iModel, Context mContext) {
        this.iModel = iModel;
        this.mContext = mContext;
    }
    public CircleMerchantShopTopPresenter(ICircleMerchantShopTopModel iModel) {
        this.iModel = iModel;
    }

    public CircleMerchantShopTopPresenter() {
    }
    public void getCircleMerchantShopTopInfo(String city, String city_parent_id, String rd3_key) {
        // onError is not overridden, so failures stay in BaseSubscriber's default handling and the
        // model receives no callback for them.
        HttpUtils.requestCircleMerchantShopTopInfoByPost(city, city_parent_id, rd3_key, new BaseSubscriber<CircleMerchantShopTopBean>() {
            @Override
            public void onCompleted() {
            }


            @Override
            public void onNext(CircleMerchantShopTopBean merchantShopTopBeanTop) {
                // Null responses are dropped here, so onTopSuccess never sees null.
                if (merchantShopTopBeanTop != null) {
                    if (iModel != null) {
                        iModel.onTopSuccess(merchantShopTopBeanTop);
                    }
                }
            }
        });
    }
}
