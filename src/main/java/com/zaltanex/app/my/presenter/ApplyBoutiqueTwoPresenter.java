/*
 * Submits the second step of a boutique application and reports the result to a BooutiqueOneModel
 * callback rather than to a view. The constructor prepares a loading dialog with a submitting
 * message. applyBoutiqueTwo shows that dialog, sends the form fields and the token, and on success
 * dismisses the dialog, hands the bean to the model and prints it. Errors go to the shared
 * exception handler and only close the dialog, so the model hears only about successes.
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

public class ApplyBoutiqueTwoPresenter extends BasePresenter {


    Context mContext;
    LoadingDialog loadingDialog;
    BooutiqueOneModel iModel;

    /**
     * The context is used here only to build the dialog, so it must be able to show one.
     */
    public ApplyBoutiqueTwoPresenter(BooutiqueOneModel iModel, Context context) {

        this.iModel = iModel;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在提交");
    }

    /**
     * All eight form values and the token are forwarded in this order to the request. Image
     * parameters are passed as strings exactly as the caller provides them.
     */
    public void applyBoutiqueTwo(String rzShopName,String hopeLoginName,String companyDesc,String shoprzType,
                                 String majorType,String companyImage,String licenseImg,String identityImg,String token){
        if (loadingDialog==null){
            loadingDialog =new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.requestApplyBoutiqueTwoByPost(rzShopName, hopeLoginName, companyDesc, shoprzType, majorType,
                companyImage, licenseImg, identityImg, token, new BaseSubscriber<CommSuccessBean>() {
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
                // The dialog is closed before the model callback runs, so any screen change the
                // model triggers is not covered by it.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

                // iModel is not null-checked, so the presenter must be built with a non-null
                // model, or this line throws.
                iModel.onSuccess(commSuccessBean);
                System.out.println("申请专营店第二步---"+commSuccessBean.toString());


            }
        });
    }





}
