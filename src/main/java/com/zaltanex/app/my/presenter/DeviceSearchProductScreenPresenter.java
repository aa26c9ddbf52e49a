/*
 * Loads one page of product-screen results for a device search and shows a loading dialog while it
 * runs. searchDeviceProductScreenData posts page, the fixed Constants.limit page size and the
 * filter strings through HttpUtils, then passes the ProductScreenBean to the model or, on failure,
 * reports the error message when the model also implements BaseView. Without a Context no dialog
 * is shown, but the request still goes out.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.my.model.myequipment.IDeviceSearchProductScreenModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DeviceSearchProductScreenPresenter extends BasePresenter {
    Context mContext;
    IDeviceSearchProductScreenModel iModel;
    private LoadingDialog dialog;
    public DeviceSearchProductScreenPresenter(Context mContext,IDeviceSearchProductScreenModel iModel) {
        this.mContext = mContext;
        this.iModel = iModel;
    }

    public void searchDeviceProductScreenData(int page, String catId, String excavator,String keyword, String regionId) {
        if (mContext!=null){
            dialog = new LoadingDialog(mContext);
            dialog.setTvLoadDialog(mContext.getString(R.string.loading));
            dialog.showDialog();
        }
        // Copying the field into a final local keeps each request's callbacks on its own dialog;
        // when mContext is null this holds the previous call's dialog, if any.
        final LoadingDialog requestDialog = dialog;
        HttpUtils.requestSearchDeviceProductScreenByPost(page, Constants.limit, catId, excavator, keyword, regionId, new BaseSubscriber<ProductScreenBean>() {

            @Override
            public void onNext(ProductScreenBean productScreenBean) {
                if (requestDialog != null){
                    requestDialog.dismissDialog();
                }
                if (iModel != null){
                    iModel.onSuccess(productScreenBean);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (requestDialog != null){
                    requestDialog.dismissDialog();
                }
                // Error text reaches the model only if it is also a BaseView; otherwise nothing
                // past BaseSubscriber sees the failure.
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }
        });
    }




}
