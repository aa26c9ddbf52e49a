/*
 * Sets or clears a device as the default for a user. Each method shows its own loading dialog from
 * the supplied Context, posts id and token through HttpUtils, and closes that dialog in onError or
 * onCompleted. Setting reports an UpdateDefaultDeviceBean to the DefaultEquipmentModel given at
 * construction, while clearing reports a CommSuccessBean to the ICommonSuccessModel passed with
 * the call, so the two results can go to different receivers.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.UpdateDefaultDeviceBean;
import com.zaltanex.app.my.model.DefaultEquipmentModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DefaultEquipmentPresenter extends BasePresenter {

    DefaultEquipmentModel iModel;
    LoadingDialog loadingDialog;


    public DefaultEquipmentPresenter(DefaultEquipmentModel iModel) {
        this.iModel = iModel;
    }

    public void setDefaultEquipmentData(Context mContext, String id, String token) {
        // Holding the dialog in a final local lets this request's callbacks close the exact dialog
        // it showed, even after a later call overwrites loadingDialog.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        loadingDialog = dialog;
        loadingDialog.setTvLoadDialog("设置中");
        loadingDialog.showDialog();
        HttpUtils.requestDefaultEquipmentByPost(id, token, new BaseSubscriber<UpdateDefaultDeviceBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }

            @Override
            public void onNext(UpdateDefaultDeviceBean updateDefaultDeviceBean) {
                // iModel is called without a null check, so this presenter needs a non-null model
                // from its constructor.
                iModel.onSuccess(updateDefaultDeviceBean);
            }

            @Override
            public void onCompleted() {
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }
        });
    }

    /**
     * mVIew receives the reply directly and is not null-checked, so callers must pass a listener.
     */
    public void setCancelDefaultEquipmentData(Context mContext, String id, String token,ICommonSuccessModel mVIew) {


        // This method and setDefaultEquipmentData share one dialog field, but each request's
        // callbacks dismiss the dialog that request showed.
        final LoadingDialog dialog = new LoadingDialog(mContext);
        loadingDialog = dialog;
        loadingDialog.setTvLoadDialog("取消设置");
        loadingDialog.showDialog();


        HttpUtils.requestCancelDefaultEquipmentByPost(id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                mVIew.onSuccess(commSuccessBean);
            }

            @Override
            public void onCompleted() {
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }
        });
    }


}
