/*
 * Loads one page of clearance goods and reports the result to an IOldPaetsGoodsModel.
 * getOldpartsGoodsData shows a loading dialog when it has a context. It then sends the filters and
 * GlobalConstantUrl.rd3_key to HttpUtils.requesClearanceGoodsByPost. The subscriber closes the
 * dialog and forwards either the bean or the error message to the model.
 */
package com.zaltanex.app.home.mychannel.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;
import com.zaltanex.app.home.mychannel.model.IOldPaetsGoodsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClearanceGoodsPresenter extends BasePresenter {

    IOldPaetsGoodsModel iModel;
    /**
     * Holds the dialog of the latest call; callbacks dismiss the dialog made for their own call,
     * not this field.
     */
    private LoadingDialog loadingDialog;

    public ClearanceGoodsPresenter(IOldPaetsGoodsModel iModel) {
        this.iModel = iModel;

    }

    /**
     * A null context skips the dialog entirely and leaves the loadingDialog field pointing at the
     * previous call's dialog; the request is sent either way.
     */
    public void getOldpartsGoodsData(Context context, int page, int size, String activity_id, String isnew, String isprice, String keyword, String sale_sort, String province, String delivery_region_id) {
        // Final so the anonymous subscriber can capture it; it is null when there is no context,
        // which is why every callback checks it before dismissing.
        final LoadingDialog loadingDialog = context != null ? new LoadingDialog(context) : null;
        if (context != null) {
            this.loadingDialog = loadingDialog;
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        HttpUtils.requesClearanceGoodsByPost(page, size, activity_id, isnew, isprice, keyword,sale_sort,province,delivery_region_id,GlobalConstantUrl.rd3_key, new BaseSubscriber<OldPartsMarketUsedGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(OldPartsMarketUsedGoodsBean bean) {
                // The dialog is closed here as well as in onCompleted, so it is already gone when
                // the model receives the bean.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onOldPaetsGoodsSuccess(bean);
                }
            }
        });
    }
}
