/*
 * Submits a second service application with a store company, description, major type and store
 * image, and passes a successful reply to the model. The constructor prepares one labelled loading
 * dialog, and each applyServiceTwo call reuses it. The dialog is shown for the request and
 * dismissed on completion, error or success. An error goes only to BaseExceptionUtil and the model
 * is not told.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.BooutiqueOneModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ServiceTwoPresenter extends BasePresenter{
    BooutiqueOneModel iModel;
    LoadingDialog loadingDialog;
    Context mContext;
    public ServiceTwoPresenter(BooutiqueOneModel iModel,Context context) {
        this.iModel=iModel;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在提交");
    }

    public void applyServiceTwo(String storesCompany,String storesDesc,String majorType,String storesImg, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        // The four store fields and the token go to HttpUtils unchanged, with no local check for
        // empty values.
        HttpUtils.requestApplyServiceTwoByPost(storesCompany, storesDesc, majorType, storesImg,token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            // On success the dialog is dismissed first, then the whole bean is handed to
            // iModel.onSuccess.
            @Override
            public void onNext(CommSuccessBean bean) {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                iModel.onSuccess(bean);
            }
        });
    }
}
