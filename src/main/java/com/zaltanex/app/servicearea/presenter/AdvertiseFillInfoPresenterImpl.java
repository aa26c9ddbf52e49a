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
     * Shows the dialog first, then posts every argument in the order received. The six image slots
     * each take a url, a title and a link, and guId goes last.
     */
    @Override
    public void setAdvertiseFillInfo(Context context, String token, String title, String imgUrl, String imgTitle, String linkpath, String img2Url, String img2Title, String linkpath2,
                                     String img3Url, String img3Title, String linkpath3, String img4Url, String img4Title, String linkpath4, String img5Url, String img5Title, String linkpath5,
                                     String img6Url, String img6Title, String linkpath6, String typeguid, String releaseDay, String tell, String guId) {

        final LoadingDialog dialog = new LoadingDialog(context);
        loadingDialog = dialog;
        //设置加载提示文字
        loadingDialog.setTvLoadDialog("正在提交");
        //显示加载对话框
        loadingDialog.showDialog();
        HttpUtils.requestServiceAreaAdvertiseFillInfoByPost(token, title, imgUrl, imgTitle, linkpath, img2Url, img2Title, linkpath2,
                img3Url, img3Title, linkpath3, img4Url, img4Title, linkpath4, img5Url, img5Title, linkpath5,
                img6Url, img6Title, linkpath6, typeguid, releaseDay, tell, guId,new BaseSubscriber<String>(){

                    // The dialog closes on both completion and error. The view is told only about
                    // a successful reply, and only while it is attached.
                    @Override
                    public void onCompleted() {
                        if (dialog!=null){
                            //关闭对话框
                            dialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseExceptionUtil.onError(e);
                        if (dialog!=null){
                            //关闭对话框
                            dialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(String message) {
                        System.out.println("广告发布提交数据-----"+ message.toString());
                        // detachView clears mView, so a reply that arrives after detach is dropped
                        // here.
                        if (mView!=null) {
                            mView.showUpdateData(message);
                        }
                    }
                });
    }
}
