/*
 * Fetches an enterprise profile by id and token and shows the resulting EnterpriseProfileBean in
 * the attached view. The view reference is set by attachView, cleared by detachView, and checked
 * when the reply arrives. No loading dialog is shown for this request.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.EnterpriseProfileBean;
import com.zaltanex.app.servicearea.model.EnterpriseProfileContract;

/**
 * 功能：企业信息Presenter
 */


public class EnterpriseProfilePresenterImpl implements EnterpriseProfileContract.Presenter{
    private EnterpriseProfileContract.View mView;
    private LoadingDialog loadingDialog;
    @Override
    public void attachView(EnterpriseProfileContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getEnterpriseProfileData(String id,String token) {
        // No onError override, so on failure the view receives nothing and only BaseSubscriber's
        // handling applies.
        HttpUtils.requestEnterpriseProfileByPost(id,token,new BaseSubscriber<EnterpriseProfileBean>(){
            @Override
            public void onCompleted() {
            }


            @Override
            public void onNext(EnterpriseProfileBean enterpriseProfileBean) {
                // A profile that arrives after detachView is dropped.
                if (mView!=null) {
                    mView.showUpdateData(enterpriseProfileBean);
                }
            }
        });

    }
}
