/*
 * Submits the first step of a boutique application and reports success to a BooutiqueOneModel
 * callback. The constructor prepares a loading dialog with a submitting message. applyBooutiqueOne
 * shows it, sends the contact and address fields with the token, and closes it on success,
 * completion or error. Only a success reaches the model, so a caller waiting to move to the next
 * step gets nothing back after a failure.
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

public class BoutiqueOnePresenter extends BasePresenter {


    BooutiqueOneModel iModel;
    Context mContext;
    LoadingDialog loadingDialog;

    /**
     * The context is used only to build the dialog, and iModel receives the success result.
     */
    public BoutiqueOnePresenter(BooutiqueOneModel iModel,Context context) {

        this.iModel = iModel;

        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在提交");
    }

    /**
     * The province, city and district ids are sent as strings, exactly as the caller passes them,
     * together with the agreement flag and the contact details.
     */
    public  void applyBooutiqueOne(String agree,String contactName,String contactPhone,
                                   String companyAddress,String provinceRegionId,String cityRegionId,String districtRegionId,String token){

        if (loadingDialog==null){
            loadingDialog =new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.requestApplyBooutiqueOneByPost(agree, contactName, contactPhone, companyAddress, provinceRegionId,
                cityRegionId, districtRegionId, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                // The dialog is dismissed before the model is notified, so the next screen is not
                // opened under it.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

                // iModel is not null-checked, so the constructor must be given a non-null model.
                iModel.onSuccess(commSuccessBean);
            }
        });

    }








}
