/*
 * Uploads a locally stored image to the server and hands each parsed reply to the
 * CommonUploadImageModel given at construction. Every public method follows one path:
 * BitmapUtil.compressImage turns the icon path into a File, the File is wrapped as a
 * multipart/form-data RequestBody, and an HttpUtils upload call is subscribed with a
 * BaseSubscriber whose onNext forwards the bean to uploadImageModel.onSuccess. The methods differ
 * in which extra form fields go with the image, which HttpUtils overload is used and, for the
 * invoice variant, that the reply is a BusinessLicenseBean. Errors go to BaseExceptionUtil.onError
 * and never reach the model, and onCompleted dismisses loadingDialog only when that field is
 * non-null.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonUploadImagePresenter extends BasePresenter {
    /**
     * Read by every upload method's onCompleted; no method here assigns it, so each of those
     * callbacks checks it for null before dismissing.
     */
    LoadingDialog loadingDialog;
    Context mContext;
    /**
     * Receiver of every successful reply; the onNext callbacks call it without a null check, so
     * the constructor must be given a non-null model.
     */
    CommonUploadImageModel uploadImageModel;

    public CommonUploadImagePresenter(
            CommonUploadImageModel uploadImageModel) {
        this.uploadImageModel = uploadImageModel;
    }


    /**
     * Sends only the image, with no directory or type field, through the overload of
     * requestCommonUploadImageByPost that takes just the body and the subscriber.
     */
    public void applyProviderUpLoadImg(String icon) {
        // This method and the next four pass the same fixed name argument "icon_updwon", unlike
        // the timestamped name in the two-argument applyProviderUpLoadImg.
        File file = BitmapUtil.compressImage(icon, "icon_updwon");
        // MediaType.parse sets the part's content type, and OkHttp reads the file's bytes when the
        // request body is written out.
        RequestBody body_icon = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestCommonUploadImageByPost(body_icon, new BaseSubscriber<CommonUploadImgBean>() {
            @Override
            public void onError(Throwable e) {
                // Failures are reported only through BaseExceptionUtil; the model gets no
                // callback, so a caller waiting on onSuccess hears nothing on error.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);
            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Uploads the image together with filedir, ocr and a fixed key string, and expects a
     * BusinessLicenseBean rather than a CommonUploadImgBean; that bean is passed to
     * uploadImageModel.onSuccess like the other replies.
     */
    public void getCommonUploadImageInvoicePost(String icon,String filedir,String ocr) {
        File file = BitmapUtil.compressImage(icon, "icon_updwon");
        RequestBody body_icon = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.getCommonUploadImageInvoicePost(body_icon,filedir,ocr,"OCR_APP_KEY_PLACEHOLDER",new BaseSubscriber<BusinessLicenseBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(BusinessLicenseBean bean) {
                uploadImageModel.onSuccess(bean);

            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Adds filedir as a second form field through the filedir overload of
     * requestCommonUploadImageByPost; reply, error and completion handling match
     * applyProviderUpLoadImg.
     */
    public void applyProviderUpLoadImgFile(String icon, String filedir) {
        File file = BitmapUtil.compressImage(icon, "icon_updwon");
        RequestBody body_icon = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestCommonUploadImageByPost(body_icon, filedir, new BaseSubscriber<CommonUploadImgBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);

            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }
    /**
     * The request carries only the image and filedir.
     */
    public void upLoadImgFileOcr(String icon, String filedir, String machine_id) {
        File file = BitmapUtil.compressImage(icon, "icon_updwon");
        RequestBody body_icon = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestCommonUploadImageByPost(body_icon, filedir, new BaseSubscriber<CommonUploadImgBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);

            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });

    }

    /**
     * Sends the same image-and-filedir request as the overload above, through the same HttpUtils
     * call and the same callbacks.
     */
    public void upLoadImgFileOcr(String icon, String filedir, String machine_id,String s) {
        File file = BitmapUtil.compressImage(icon, "icon_updwon");
        RequestBody body_icon = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestCommonUploadImageByPost(body_icon, filedir, new BaseSubscriber<CommonUploadImgBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);

            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });

    }


    /**
     * Sends a type field after filedir, in the order HttpUtils takes them.
     */
    public void applyProviderUpLoadImgFileType(String icon, String filedir, String type) {
        File file = BitmapUtil.compressImage(icon, "icon_updwon");
        RequestBody body_icon = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestCommonUploadImageByPost(body_icon, filedir, type, new BaseSubscriber<CommonUploadImgBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);

            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }


    /**
     * Lets a caller tell which of several images a reply belongs to: res rides back in the bean's
     * msg field when the upload succeeds.
     */
    public void applyProviderUpLoadImg(String icon, final String res) {
        // Appending System.currentTimeMillis() gives each call its own name argument, so two
        // uploads started in different milliseconds do not pass the same name.
        File file = BitmapUtil.compressImage(icon, "icon_photo" + System.currentTimeMillis());
        RequestBody body_icon = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestCommonUploadImageByPost(body_icon, new BaseSubscriber<CommonUploadImgBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                //更改Msg的值  为了区分修改的是哪张
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    // Only successful replies are relabelled: with res "back", a success reply
                    // reaches onSuccess with msg "back", while a failure keeps the server's msg so
                    // its error text survives.
                    bean.msg = res;
                }

                // Called for success and failure codes alike, so the model has to check bean.code
                // itself.
                uploadImageModel.onSuccess(bean);

            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }
}
