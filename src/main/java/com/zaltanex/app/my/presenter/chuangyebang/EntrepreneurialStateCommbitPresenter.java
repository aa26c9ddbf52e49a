/*
 * Submits an entrepreneurial application form and shows a loading dialog while the request runs.
 * The dialog is created only when a Context is given, and it is dismissed in both onNext and
 * onError. The dialog and the model are held in fields, so the callbacks of a call read whatever
 * those fields hold when they run. Only success is reported to the model; errors go to
 * BaseExceptionUtil.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import android.content.Context;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EntrepreneurialStateCommbitPresenter extends BasePresenter {

    /**
     * Replaced on each call that has a context; not cleared after dismissal.
     */
    LoadingDialog loadingDialog;
    ICommonSuccessModel iModel;

    public EntrepreneurialStateCommbitPresenter(ICommonSuccessModel iModel) {
        this.iModel = iModel;
    }

    public EntrepreneurialStateCommbitPresenter() {

    }

    /**
     * All twelve form values are strings, forwarded to HttpUtils in the same order as declared
     * here, with no validation.
     */
    public void setEntrepreneurialState(Context context, String name, String image_photo, String idcard_pos, String idcard_neg, String goods_field,
                                        String work_history, String service_notice, String province, String city, String district, String address, String rd3_key) {
        // A null context skips the dialog, which is why both callbacks check loadingDialog before
        // dismissing it.
        if (context != null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setTvLoadDialog("正在提交");
            loadingDialog.showDialog();
        }

        // Unlike most calls in this package, no token is passed; rd3_key is the last form
        // argument.
        HttpUtils.requestEntrepreneurialStateCommbitByPost(name, image_photo, idcard_pos, idcard_neg, goods_field, work_history,
                service_notice, province, city, district, address, rd3_key, new BaseSubscriber<CommSuccessBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismiss first so the dialog does not stay on screen when the request
                        // fails.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The model is not told of failure here; only the shared error handler
                        // runs.
                        BaseExceptionUtil.onError(e);
                    }

                    @Override
                    public void onNext(CommSuccessBean response) {
                        // The dialog is closed before the model is notified, so the model's
                        // reaction runs with the dialog already gone.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // A presenter built without a model still submits the form and closes the
                        // dialog.
                        if (iModel != null) {
                            iModel.onSuccess(response);
                        }
                    }
                });
    }
}
