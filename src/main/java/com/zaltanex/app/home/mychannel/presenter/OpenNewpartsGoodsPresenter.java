/*
 * Loads one page of open new-parts goods through HttpUtils.requesOpenNewpartsGoodsByPost and
 * reports to an IOldPaetsGoodsModel, the same interface the other goods presenters use. It keeps
 * one loading dialog in a field and shows it when it has a context. The subscriber closes that
 * dialog on completion or on error.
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

public class OpenNewpartsGoodsPresenter extends BasePresenter {

    IOldPaetsGoodsModel iModel;
    private LoadingDialog loadingDialog;

    public OpenNewpartsGoodsPresenter(IOldPaetsGoodsModel iModel) {
        this.iModel = iModel;

    }

    /**
     * With a null context no dialog is made, but the callbacks still dismiss whatever dialog the
     * field holds when they run.
     */
    public void getOldpartsGoodsData(Context context, int page, int size, String activity_id, String isnew, String isprice, String keyword, String province) {
        if (context != null) {
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
           loadingDialog=new LoadingDialog(context);
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        HttpUtils.requesOpenNewpartsGoodsByPost(page, size,activity_id, isnew, isprice, keyword, province, new BaseSubscriber<OldPartsMarketUsedGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs BaseSubscriber's own error handling first, then BaseExceptionUtil. It then
                // closes the dialog and passes the message, which may be null, to onFail.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(OldPartsMarketUsedGoodsBean bean) {
                // The dialog stays open here and is closed only when onCompleted runs after this.
                if (iModel != null) {
                    iModel.onOldPaetsGoodsSuccess(bean);
                }
            }
        });
    }
}
