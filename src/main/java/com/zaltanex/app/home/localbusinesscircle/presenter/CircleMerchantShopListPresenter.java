/*
 * Posts a merchant shop list query and reports the result to an ICircleMerchantShopListModel. When
 * a Context was supplied, a loading dialog stays visible while the request is outstanding. It is
 * dismissed in onNext or onError before the model is told.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopListBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleMerchantShopListModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CircleMerchantShopListPresenter extends BasePresenter {
    private LoadingDialog loadingDialog;
    ICircleMerchantShopListModel iModel;
    private Context mContext;
    public CircleMerchantShopListPresenter(Context mContext, ICircleMerchantShopListModel iModel) {
        this.iModel = iModel;
        this.mContext = mContext;
    }
    public CircleMerchantShopListPresenter(ICircleMerchantShopListModel iModel) {
        this.iModel = iModel;
    }

    /**
     * With this constructor there is neither model nor context. The request is still sent, but no
     * dialog appears and no result is reported.
     */
    public CircleMerchantShopListPresenter() {
    }
    public void getCircleMerchantShopListInfo(int page, int size,String province_id, String order, String lat,String lng, String city_id, String keywords) {
        // The dialog exists only when a Context was given. It is created on the first call and
        // reused by later calls, so repeated queries show the same dialog again.
        if(mContext!=null){
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mContext);
            }
            loadingDialog.showDialog();
        }
        // Arguments are passed to HttpUtils in this exact order. Changing the signature means
        // keeping the order aligned with requestCircleMerchantShopListInfoByPost.
        HttpUtils.requestCircleMerchantShopListInfoByPost(page, size, province_id, order, lat, lng, city_id, keywords, new BaseSubscriber<CircleMerchantShopListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is closed before the error is handled, so it does not stay on screen
                // after a failure. onCompleted does not close it.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(CircleMerchantShopListBean circleMerchantShopListBean) {
                // The dialog is closed before the null check. A null response therefore clears the
                // spinner yet calls neither onSuccess nor onFail, so the model hears nothing.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();

                }
                if (circleMerchantShopListBean != null) {
                    if (iModel != null) {
                        iModel.onSuccess(circleMerchantShopListBean);
                    }
                }
            }
        });
    }

}
