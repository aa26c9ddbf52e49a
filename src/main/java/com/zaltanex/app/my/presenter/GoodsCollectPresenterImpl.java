/*
 * Drives the collected-goods screen: it loads a page of collected goods, cancels or updates a
 * collection entry, and loads a recruit list. Each of these is one HttpUtils call whose subscriber
 * hands the result to the attached view. A single LoadingDialog is shared by all methods:
 * getCollectGoods and store_manage_recruit_list show it, and any request that finishes can close a
 * dialog opened by another. mView is set by attachView, cleared by detachView, and checked before
 * each view callback.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.bean.CollectBean;
import com.zaltanex.app.my.model.GoodsCollectContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class GoodsCollectPresenterImpl implements GoodsCollectContract.Presenter {

    private GoodsCollectContract.View mView;
    /**
     * Created lazily from the Context of the first call that needs it and reused after that, so
     * later calls keep that first dialog even if they pass a different Context.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(GoodsCollectContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public void getCollectGoods(Context context, String type, int page, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // The text is set before each show because the same instance is reused across calls.
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.requestGoodsCollectByPost(type,page,token,new BaseSubscriber<CollectBean>() {
            @Override
            public void onCompleted() {
                // In RxJava onCompleted follows a successful onNext, so this repeats the dismiss
                // in onNext. It still matters when the stream completes without emitting a bean.
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseExceptionUtil.onError(e);
                // The view's progress dialog and error message are used only while a view is
                // attached. The shared dialog is dismissed either way, because RxJava does not
                // call onCompleted after onError.
                if(mView != null){
                    mView.DissProgressDialog();
                    mView.showError(e.getMessage());
                }
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CollectBean bean) {

                if(mView != null){
                    mView.showUpdateData(bean);
                }


                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

        });
    }

    @Override
    public void cancelCollect(String recId, String goodsId, String warehouseId, String favType,String token) {
        // Both cancelCollect and getCollectList report through showCancelCollect, so the view gets
        // the same callback from either request.
        HttpUtils.requestCollectProductDetailByPost(recId,goodsId,warehouseId,favType,token,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean bean) {
                if(mView != null){
                    mView.showCancelCollect(bean);
                }
            }

        });
    }

    @Override
    public void getCollectList(String recId, String favType, String token) {
        // No dialog is shown here, but a dialog still visible from getCollectGoods or
        // store_manage_recruit_list is dismissed when this request answers.
        HttpUtils.getCollectList(recId,favType,token,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                if(mView != null){
                    mView.showCancelCollect(bean);
                }
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

        });
    }

    @Override
    public void store_manage_recruit_list(Context context, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // The AddressListBean reply goes to the view through getRecruiting.
        HttpUtils.store_manage_recruit_list(token,new BaseSubscriber<AddressListBean>() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(AddressListBean bean) {
                if(mView != null){
                    mView.getRecruiting(bean);
                }
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

}
