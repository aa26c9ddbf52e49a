/*
 * Sends a create-or-update request for a shipping address and reports the server's reply to an
 * attached view. attachView and detachView set and clear the single view reference.
 * addOrUpdateAddress shows a loading dialog and posts all address fields with the token through
 * HttpUtils. The subscriber closes the dialog on completion or error and passes the bean to the
 * view on success. attachView must be called before a request for the result to reach anyone,
 * since a null view means the reply is dropped.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.personinfo.AddUpdateAddressContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 新增修改个人地址页面Presenter层实现类
 */

public class AddUpdateAddressPresenterImpl implements AddUpdateAddressContract.Presenter {

    private LoadingDialog loadingDialog;
    private AddUpdateAddressContract.View mView;

    @Override
    public void attachView(AddUpdateAddressContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void addOrUpdateAddress(Context context, String consignee, String mobile, String province, String city,
                                                  String area, String address, String addressId, String token) {
        // A new dialog is built on every call and replaces the field, so the callbacks dismiss
        // whichever dialog the latest call opened.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("编辑中");
        loadingDialog.showDialog();
        HttpUtils.requestAddUpdateAddressByPost(consignee, mobile, province, city, area, address, addressId, token,
                new BaseSubscriber<CommSuccessBean>() {
                    @Override
                    public void onCompleted() {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes both to the base subscriber and to BaseExceptionUtil. The
                        // dialog has to be closed here as well, because in RxJava onCompleted is
                        // not called after onError.
                        super.onError(e);
                        BaseExceptionUtil.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommSuccessBean bean) {
                        // The view may already be detached when the result arrives.
                        if (mView != null) {
                            mView.showUpdateData(bean);
                        }
                    }
                });
    }
}
