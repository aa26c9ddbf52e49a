/*
 * Loads one page of used-parts goods through HttpUtils.requesOldpartsGoodsByPost and reports the
 * result to an IOldPaetsGoodsModel. While it has a context, it shows a loading dialog. That dialog
 * lives in a single field that every call shares.
 */
package com.zaltanex.app.home.mychannel.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;
import com.zaltanex.app.home.mychannel.model.IOldPaetsGoodsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OldpartsGoodsPresenter extends BasePresenter {

    IOldPaetsGoodsModel iModel;
    /**
     * Callbacks read this field when they run, not when their request started, so they dismiss
     * whichever dialog is current; with two overlapping calls, the first to finish closes the
     * second call's dialog.
     */
    private LoadingDialog loadingDialog;

    public OldpartsGoodsPresenter(IOldPaetsGoodsModel iModel) {
        this.iModel = iModel;

    }

    public void getOldpartsGoodsData(Context context, int page, int size, String activity_id, String isnew, String isprice, String keyword, String province) {
        if (context != null) {
            // Closes the dialog left from a prior call before replacing it, so the replaced dialog
            // does not stay on screen.
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
           loadingDialog= new LoadingDialog(context);
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        HttpUtils.requesOldpartsGoodsByPost(page,size, activity_id, isnew, isprice, keyword, province, new BaseSubscriber<OldPartsMarketUsedGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            // Unlike ClearanceGoodsPresenter, the dialog is not closed here; it stays up until
            // onCompleted runs after the model has handled the bean.
            @Override
            public void onNext(OldPartsMarketUsedGoodsBean bean) {
                if (iModel != null) {
                    iModel.onOldPaetsGoodsSuccess(bean);
                }
            }
        });
    }
}
