/*
 * Loads one page of a shop's goods list over HTTP and passes either the parsed result or the error
 * message to the IStoreHomeGoodsListModel callback. Each call shows a new loading dialog when a
 * context is present, and the response callbacks dismiss that same dialog before they notify the
 * model.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListBean;
import com.zaltanex.app.store.model.IStoreHomeGoodsListModel;

public class StoreHomeGoodsListPresenter extends BasePresenter {

    /**
     * Receives the results. It may be null, in which case a response only closes the dialog.
     */
    IStoreHomeGoodsListModel iTypeModel;
    Context mContext;
    LoadingDialog loadingDialog;

    public StoreHomeGoodsListPresenter(Context context, IStoreHomeGoodsListModel iTypeModel) {
        this.mContext = context;
        this.iTypeModel = iTypeModel;
    }


    public void getStoreHomeGoodsListData(int mPage, int mPageSize, String ss_id, String sort, String order, String warehouse_id, String city
            , String shop_id) {

        // With no context no dialog is made; the request still runs and the callbacks skip the
        // null dialog.
        if (mContext != null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }
        // Kept in a final local so each request's callbacks dismiss the dialog that request
        // opened, even after a later call has put a new dialog in the field.
        final LoadingDialog requestDialog = loadingDialog;

        HttpUtils.requestStoreHomeGoodsListByPost(mPage, mPageSize, ss_id, sort, order, warehouse_id, city, shop_id,
                new BaseSubscriber<NewStoreHomeGoodsListBean>() {
                    // Left empty because onNext or onError closes the dialog.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestDialog != null) {
                            requestDialog.dismissDialog();
                        }
                        // The shared error handler runs before the model sees e.getMessage(),
                        // which may be null.
                        BaseExceptionUtil.onError(e);
                        if (iTypeModel != null) {
                            iTypeModel.onGoodsFail(e.getMessage());
                        }

                    }

                    @Override
                    public void onNext(NewStoreHomeGoodsListBean storeHomeGoodsListBean) {
                        if (requestDialog != null) {
                            requestDialog.dismissDialog();
                        }
                        if (iTypeModel != null) {
                            iTypeModel.onGoodsSuccess(storeHomeGoodsListBean);
                        }
                    }
                });
    }


}
