/*
 * Loads the product category list for Constants.hardware and reports it to an IProductModel. While
 * the request runs, a LoadingDialog is shown, but only when a Context was supplied. The
 * one-argument constructor leaves mContext null, so no dialog appears. onNext splits replies by
 * their code field: WEB_RESP_CODE_SUCCESS goes to onSuccess, and any other code sends the server's
 * msg to onFail.
 */
package com.zaltanex.app.classify.presenter;

import android.content.Context;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyProductPresenter extends BasePresenter {

    IProductModel iProductModel;
    Context mContext;
    /**
     * Created fresh on each getClassifyProductData call when mContext is set and stays null
     * otherwise, which the dismiss checks in onError and onNext rely on.
     */
    LoadingDialog loadingDialog;

    public ClassifyProductPresenter(IProductModel iProductModel, Context mContext) {
        this.iProductModel = iProductModel;
        this.mContext = mContext;
    }

    public ClassifyProductPresenter(IProductModel iProductModel) {
        this.iProductModel = iProductModel;
    }

    public void getClassifyProductData() {
        if (mContext != null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.showDialog();
        }

        HttpUtils.requestClassifyProductByPost(Constants.hardware, new BaseSubscriber<ProductBean>() {
            @Override
            public void onError(Throwable e) {
                // The dialog is closed in both onError and onNext, so it goes away however the
                // request ends. A network error closes it and passes the error message to onFail.
                if (loadingDialog != null) loadingDialog.dismissDialog();
                iProductModel.onFail(e.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProductBean productBean) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                // A reply that parsed still counts as a failure unless its code equals the success
                // constant.
                if (productBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    iProductModel.onSuccess(productBean);
                } else {
                    iProductModel.onFail(productBean.msg);
                }

            }
        });
    }

}
