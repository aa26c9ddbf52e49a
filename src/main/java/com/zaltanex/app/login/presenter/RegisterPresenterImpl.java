/*
 * Serves the registration screen. register shows a loading dialog, posts the sign-up fields,
 * passes the RegisterBean to the view and closes the dialog on completion or error.
 * register_area_code fetches the country list without a dialog. Both answers reach the view
 * through showUpdateData, whose overload is picked by the bean type. Both answers are dropped once
 * detachView has cleared the view.
 */
package com.zaltanex.app.login.presenter;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.login.bean.RegisterBean;
import com.zaltanex.app.login.model.RegisterContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 功能：注册Presenter
 */
public class RegisterPresenterImpl implements RegisterContract.Presenter {
    /**
     * Read when an answer arrives, not when the request starts, so a view detached in between gets
     * nothing.
     */
    private RegisterContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(RegisterContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void register(Context context, String phone, String password, String smsCode, String openid,
                         String invitCode, String areaId) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在注册");
        loadingDialog.showDialog();
        // The arguments go in the same order as the method's parameters: phone, password, SMS
        // code, openid, invite code, area id.
        HttpUtils.requestRegisterByPost(phone, password, smsCode, openid, invitCode, areaId, new BaseSubscriber<RegisterBean>() {
            @Override
            public void onCompleted() {
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request never reaches the view; BaseExceptionUtil handles the error
                // after the dialog closes.
                dismiss();
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(RegisterBean registerBean) {
                if (mView != null) {
                    mView.showUpdateData(registerBean);
                }
            }
        });
    }

    @Override
    public void register_area_code(Context context) {
        HttpUtils.register_area_code(new BaseSubscriber<ChooseCountryBean>() {
            @Override
            public void onNext(ChooseCountryBean bean) {
                // A null bean is skipped as well as a missing view; the ChooseCountryBean type
                // selects the area-code overload of showUpdateData.
                if (mView != null && bean != null) {
                    mView.showUpdateData(bean);
                }
            }
        });
    }

    private void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
