/*
 * Loads the area region data and passes it to the model. A loading dialog is held in one field
 * that both overloads of getServiceAreaReferInfo share. The first overload replaces any dialog
 * with a fresh one and shows it only when asked. The second reuses the held dialog and does not
 * show it. Each request dismisses the dialog on a result or an error, then notifies the model if
 * one exists.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingGifDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.AreaRegionBean;
import com.zaltanex.app.store.model.IAreaRegionModel;

/**
 * <p>
 * 说明
 * 获取地区
 */
public class AreaRegionPresenter {
    IAreaRegionModel iModel;
    private LoadingGifDialog loadingDialog;

    public AreaRegionPresenter(IAreaRegionModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Leaves iModel null, so results only close the dialog and reach no model.
     */
    public AreaRegionPresenter() {
    }

    public void getServiceAreaReferInfo(Context context, boolean showLoading) {
        // The old dialog is dismissed first so that an earlier one still on screen is not left
        // open once the field is replaced.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        loadingDialog = new LoadingGifDialog(context);
        loadingDialog.setTvLoadDialog("加载中...");
        if (showLoading) {
            loadingDialog.showDialog();
        }
        HttpUtils.requestAreaRegionByPost(new BaseSubscriber<AreaRegionBean>(context) {
            @Override
            public void onCompleted() {

            }

            // Callbacks read the field when they run, so a late reply from an earlier call closes
            // whichever dialog the field holds now.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(AreaRegionBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onRegionSuccess(bean);
                }
            }
        });
    }

    public void getServiceAreaReferInfo(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.setTvLoadDialog("加载中...");
        HttpUtils.requestAreaRegionByPost(new BaseSubscriber<AreaRegionBean>(context) {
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
            public void onNext(AreaRegionBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onRegionSuccess(bean);
                }
            }
        });
    }
}
