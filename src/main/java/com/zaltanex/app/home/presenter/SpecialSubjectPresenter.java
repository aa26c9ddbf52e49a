/*
 * Loads themed product lists, wholesale activity product lists, a region tree and region search
 * results through HttpUtils, and passes each response to the SpecialSubJectModel given to the
 * constructor. Three of the four methods show a shared LoadingDialog before the request, and every
 * onNext and onError callback dismisses it. Errors from the two list requests reach the screen
 * only when the model also implements BaseView, while region request errors just close the dialog.
 * All methods use one dialog field, so overlapping requests share a single dialog.
 */
package com.zaltanex.app.home.presenter;

import android.content.Context;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.model.SpecialSubJectModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class SpecialSubjectPresenter extends BasePresenter {

    /**
     * Receives every successful response and is called without a null check, so it must be
     * non-null.
     */
    SpecialSubJectModel iTypeModel;
    /**
     * Created on the first request from that call's Context and reused afterwards, even when later
     * calls pass a different Context.
     */
    private LoadingDialog loadingDialog;

    public SpecialSubjectPresenter(SpecialSubJectModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }
//////活\专题商品列表
public void theme_goods_list(Context activity, int curPage, String themeId, String keyword, String city, String province, String priceSort, String saleSort, String isnew, String deliveryRegionId) {
    if (loadingDialog == null) {
        loadingDialog = new LoadingDialog(activity);
    }
    loadingDialog.showDialog();
    // Page size is always Constants.limit, and rd3_key is passed right after themeId, a different
    // position from activity_wholesale_list, so the argument order must match HttpUtils exactly.
    HttpUtils.theme_goods_list(curPage, Constants.limit, themeId, GlobalConstantUrl.rd3_key, keyword, city, province, priceSort, saleSort, isnew, deliveryRegionId, new BaseSubscriber<ProductScreenBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
            // The error message is shown only if the model is also a BaseView; otherwise the
            // failure is silent apart from closing the dialog.
            if (iTypeModel instanceof BaseView) {
                ((BaseView) iTypeModel).showError(e.getMessage());
            }
        }

        @Override
        public void onNext(ProductScreenBean result) {
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
            // A null result, or a code other than WEB_RESP_CODE_SUCCESS, is dropped after the
            // dialog closes, so the model hears nothing for that page.
            if (result == null) {
                return;
            }
            if (result.code == Constants.WEB_RESP_CODE_SUCCESS) {
                iTypeModel.onSuccess(result);
            }
        }
    });
}

    public void activity_wholesale_list(Context activity, int curPage, String keyword, String priceSort, String saleSort, String isnew, String catId, String deliveryRegionId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.showDialog();
        HttpUtils.activity_wholesale_list(curPage, Constants.limit, keyword, priceSort, saleSort, isnew, catId, deliveryRegionId, GlobalConstantUrl.rd3_key, new BaseSubscriber< ProductScreenBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iTypeModel instanceof BaseView) {
                    ((BaseView) iTypeModel).showError(e.getMessage());
                }
            }

            @Override
            public void onNext(ProductScreenBean result) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Unlike theme_goods_list, the result is forwarded without a null or success-code
                // check, so the model must cope with a null or failed response.
                iTypeModel.onSuccess(result);
            }
        });
    }

    public void region_tree(Context activity, String catId, String brandId, String type,String activityId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.showDialog();
        HttpUtils.region_tree(catId, brandId, type,activityId, new BaseSubscriber<AreaListBean>() {
            @Override
            public void onCompleted() {

            }

            // Failures here only close the dialog, and the model is not told.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(AreaListBean result) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                iTypeModel.onSuccess(result);
            }
        });
    }

    public void search_region(Context activity,String keyword,String catId,String brandId,String type,String activityId){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        // The shared dialog is created if missing but is not shown here, yet the callbacks below
        // still dismiss it.
        HttpUtils.search_region(keyword, catId, brandId, type, activityId, GlobalConstantUrl.rd3_key, new BaseSubscriber<AreaListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(AreaListBean result) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                iTypeModel.onSuccess(result);
            }
        });
    }
}
