/*
 * Requests one page of service-area list data over HTTP while a loading dialog is shown, and hands
 * the parsed ServiceAreaListBean or the error message to the IServiceAreaListModel given at
 * construction. The dialog is closed on both the success path and the error path before the model
 * is called. With the no-argument constructor the model is null, so results are dropped once the
 * dialog closes.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaListBean;
import com.zaltanex.app.servicearea.model.IServiceAreaListModel;

import rx.Subscriber;

public class ServiceAreaListPresenter extends BasePresenter {
    /**
     * Callback target for results; it is null when built with the no-argument constructor, and
     * each callback checks for that before use.
     */
    IServiceAreaListModel iModel;
    Context mContext;
    LoadingDialog loadingDialog;


    public ServiceAreaListPresenter(IServiceAreaListModel iModel) {
        this.iModel = iModel;
    }

    public ServiceAreaListPresenter() {

    }

    /**
     * 获取广告列表列表
     */
    public void getServiceAreaListInfo(Context context, int page, String cat_id, String province,
                                       String sort, String lat, String lng,
                                       String token) {
        final LoadingDialog dialog = new LoadingDialog(context);
        // The dialog is also kept in a field, but the callbacks close the local final copy, so a
        // later call that replaces the field does not change which dialog an earlier request
        // dismisses.
        loadingDialog = dialog;
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // The size argument is fixed at 10 here.
        HttpUtils.requestServiceAreaListByPost(page, 10, cat_id, province, sort,
                lat, lng, token,
                new Subscriber<ServiceAreaListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog!=null){
                            dialog.dismissDialog();
                        }
                        // The shared error handling runs even when no model is attached; only the
                        // onFail call depends on iModel.
                        BaseExceptionUtil.onError(e);
                        if (iModel == null) {
                            return;
                        }
                        iModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ServiceAreaListBean bean) {
                        if (dialog!=null){
                            dialog.dismissDialog();
                        }
                        if (iModel == null) {
                            return;
                        }
                        iModel.onSuccess(bean);
                    }
                });
    }
}
