/*
 * Submits the advertisement fill-in form. The submit method shows a "正在提交" loading dialog, posts
 * every string argument (the token among them) through HttpUtils, and passes the server's string
 * reply to the attached view. The view is held between attachView and detachView, and the success
 * callback checks it at delivery time. A reply that arrives after detachView is therefore dropped.
 * On failure the error goes only to BaseExceptionUtil and the dialog closes; the view receives no
 * call.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.model.AdvertiseFillInfoContract;

/**
 * 功能：广告信息填写Presenter
 */


public class AdvertiseFillInfoPresenterImpl implements AdvertiseFillInfoContract.Presenter{
    /**
     * Set by attachView and cleared by detachView; onNext reads it when the reply arrives, not
     * when the request is sent.
     */
    private AdvertiseFillInfoContract.View mView;
    /**
     * The field is replaced on every submit; each call's callbacks dismiss the dialog that call
     * created.
     */
    private LoadingDialog loadingDialog;
    @Override
    public void attachView(AdvertiseFillInfoContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Shows the dialog first, then posts every argument in the order received.
     */
    @Override
    public void setAdvertiseFillInfo(Context context, String id, String shopName, String shopLinkman, String shopImg, String shopPhone, String province, String city, String district,
                                     String storesAddress, String serviceLevelIds, String serviceMealId, String earthworkCat, String earthworkCatParents, String lat, String lng, String introduceImgOne, String introduceImgTwo,
                                     String cybCode, String payCode, String token, String brandLogoImg, String brandLogoName, String franchisePolicy, String attractGoodsCat) {

        final LoadingDialog dialog = new LoadingDialog(context);
        loadingDialog = dialog;
        //设置加载提示文字
        loadingDialog.setTvLoadDialog("正在提交");
        //显示加载对话框
        loadingDialog.showDialog();
        // The request starts only after showDialog, so the dialog is already visible before any
        // callback can dismiss it.
        HttpUtils.requestServiceAreaAdvertiseFillInfoByPost(id, shopName, shopLinkman, shopImg, shopPhone, province, city, district,
                storesAddress, serviceLevelIds, serviceMealId, earthworkCat, earthworkCatParents, lat, lng, introduceImgOne, introduceImgTwo,
                cybCode, payCode, token, brandLogoImg, brandLogoName, franchisePolicy, attractGoodsCat,new BaseSubscriber<String>(){

                    @Override
                    public void onCompleted() {
                        if (dialog!=null){
                            //关闭对话框
                            dialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is handed to BaseExceptionUtil before the dialog closes, and
                        // the view is never told, so a failed submit produces no showUpdateData
                        // call.
                        BaseExceptionUtil.onError(e);
                        if (dialog!=null){
                            //关闭对话框
                            dialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(String message) {
                        // The raw reply string is written to standard output before it is passed
                        // on.
                        System.out.println("广告发布提交数据-----"+ message.toString());
                        // The reply can arrive after detachView has cleared mView, so the view is
                        // checked here rather than before the request.
                        if (mView!=null) {
                            mView.showUpdateData(message);
                        }
                    }
                });
    }
}
