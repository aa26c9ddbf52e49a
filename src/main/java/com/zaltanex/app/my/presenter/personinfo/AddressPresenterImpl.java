/*
 * Loads the user's address list for an address id and token and hands it to an attached view. The
 * presenter keeps one view reference, set by attachView and cleared by detachView, and one loading
 * dialog reused across calls. getAddressList shows the dialog with a localized loading label and
 * posts the request through HttpUtils. Each subscriber callback closes the dialog before the
 * result is passed on.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.model.personinfo.AddressListContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 个人地址页面Presenter层实现类
 */

public class AddressPresenterImpl implements AddressListContract.Presenter {

    private LoadingDialog loadingDialog;
    private AddressListContract.View mView;


    @Override
    public void attachView(AddressListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getAddressList(String address_id,String token,Context context) {
        // The dialog is created once with the first call's Context and reused afterwards; later
        // calls only relabel and reshow it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();

        HttpUtils.requestAddressListByPost(address_id,token, new BaseSubscriber<AddressListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AddressListBean bean) {
                // Closing the dialog here as well as in onCompleted hides it as soon as data
                // arrives.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The view may already be detached when the response arrives.
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }
        });
    }
}
