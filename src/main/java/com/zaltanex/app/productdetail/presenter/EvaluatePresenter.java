/*
 * Runs three independent HttpUtils requests and reports each result to the EvaluateModel given to
 * the constructor. Goods evaluations and the shop account both arrive as EvaluateBean, while
 * main_order arrives as NewStoreHomeAllGoodsBean, which selects the other onSuccess overload. On
 * failure, BaseExceptionUtil handles the error and then onFail is called where a model is set.
 * Only main_order shows a LoadingDialog, which is kept in a field and reused on later calls.
 */
package com.zaltanex.app.productdetail.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.productdetail.bean.EvaluateBean;
import com.zaltanex.app.productdetail.model.EvaluateModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;

import rx.Subscriber;

public class EvaluatePresenter extends BasePresenter {
    /* 处理视图回调*/
    EvaluateModel iModel;
    Context mContext;
    /**
     * Created on the first main_order call and kept, so later calls reuse the dialog built with
     * the first call's context.
     */
    LoadingDialog loadingDialog;

    public EvaluatePresenter(EvaluateModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Leaves iModel null, so main_order and get_shop_account still run their requests but skip
     * every model callback.
     */
    public EvaluatePresenter() {
    }

    /*
        * 获取商品评价
        */
    public void getEvaluateData(String rank, String goodsId, int page, String limit) {
        // page is passed as an int and rank, goodsId and limit as strings, all unchanged; iModel
        // is called without a null check here.
        HttpUtils.requestGoodsEvaluateByPost(rank, goodsId, page, limit, new BaseSubscriber<EvaluateBean>() {
            @Override
            public void onError(Throwable e) {
                // The error goes to the base subscriber's handling and to BaseExceptionUtil, and
                // then onFail reports the failure with no details.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                iModel.onFail();
            }

            // Left empty because this request shows no dialog and so has nothing to close.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(EvaluateBean mBean) {
                iModel.onSuccess(mBean);

            }
        });
    }


    /**
     * Shows the shared loading dialog before the request, and the dialog is closed on completion
     * or on error.
     */
    public void main_order(Context context, String orderId, String rd3Key){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.main_order(orderId,rd3Key, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Closed on the error path as well, since onCompleted does not follow onError and
                // the dialog would otherwise stay open.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
                if (iModel != null)
                    iModel.onFail();
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean mBean) {
                if (iModel != null)
                    iModel.onSuccess(mBean);
            }
        });
    }

    /**
     * The mContext parameter is not used, and no dialog is shown for this request.
     */
    public void get_shop_account(Context mContext, String shopId, String rd3Key) {
        // This is a plain Subscriber, so onError reports errors itself and sends onFail.
        HttpUtils.get_shop_account(shopId, rd3Key,new Subscriber<EvaluateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iModel != null)
                    iModel.onFail();
            }

            @Override
            public void onNext(EvaluateBean evaluateBean) {
                if (iModel != null)
                    iModel.onSuccess(evaluateBean);
            }
        });
    }


}
