/*
 * Loads region entries under a parent id and forwards each reply to the RegionLevelModel given at
 * construction. Two overloads share one request path: the one taking a Context opens a loading
 * dialog first, and the other sends the request directly. Both subscribers close the dialog stored
 * in the shared field on completion or error, pass errors to BaseExceptionUtil, and call onSuccess
 * with the bean.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.RegionLevelBean;
import com.zaltanex.app.my.model.personinfo.RegionLevelModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class RegionLevelPresenter extends BasePresenter {
    RegionLevelModel iModel;
    LoadingDialog loadingDialog;

    public RegionLevelPresenter(RegionLevelModel iModel) {
        this.iModel = iModel;
    }

    public void getRegionLevelData(Context context, String parentId) {
        // The new dialog replaces the field, so it is the one that the callbacks of either
        // overload will close.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.showDialog();
        HttpUtils.requestRegionLevelByPost(parentId, new BaseSubscriber<RegionLevelBean>() {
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
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(RegionLevelBean bean) {
                iModel.onSuccess(bean);
            }
        });
    }



    /**
     * No dialog is opened here, but the callbacks still dismiss the field's dialog. A dialog left
     * open by the Context overload is therefore closed when this request ends, and if none was
     * ever created the null checks skip it.
     */
    public void getRegionLevelData(String parentId) {

        HttpUtils.requestRegionLevelByPost(parentId, new BaseSubscriber<RegionLevelBean>() {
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
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(RegionLevelBean bean) {
                iModel.onSuccess(bean);
            }
        });
    }
}
