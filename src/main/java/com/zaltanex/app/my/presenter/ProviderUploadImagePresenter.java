/*
 * Compresses the image at a given path, wraps the compressed file in a multipart/form-data
 * RequestBody and posts it through HttpUtils. A successful CommonUploadImgBean reply goes to the
 * model's onSuccess. A failure is printed and passed to BaseExceptionUtil. No dialog is shown by
 * this class.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.model.ProviderUploadImageModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProviderUploadImagePresenter extends BasePresenter {

    ProviderUploadImageModel uploadImageModel;
    LoadingDialog loadingDialog;
    Context mContext;
    /**
     * The model is used without a null check in onNext, so it must be non-null.
     */
    public ProviderUploadImagePresenter(ProviderUploadImageModel uploadImageModel){
        this.uploadImageModel=uploadImageModel;
    }

    public void applyProviderUpLoadImg(String filePath) {
        // The compressed file returned here, not the original path, is what gets sent; the second
        // argument is passed to BitmapUtil unchanged.
        File file = BitmapUtil.compressImage(filePath, "provider");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("headimg", file.getName(), requestFile);
        // The request receives the RequestBody that wraps the compressed file.
        HttpUtils.requestProviderUploadImageByPost(requestFile,new BaseSubscriber<CommonUploadImgBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The message goes to standard output before BaseExceptionUtil handles the error;
                // the model is not told of the failure.
                System.out.println("上传图片报错了---"+e.getMessage());
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean imgBean) {
                uploadImageModel.onSuccess(imgBean);
            }
        });


    }
}
