/*
 * Compresses a local image, uploads it as multipart form data together with a directory, an ocr
 * value and a fixed string, and passes the parsed recognition result to the model. One overload
 * reads the reply as BusinessLicenseBean; the other adds side and reads an IDCardBean. Both treat
 * an ApiException that has code WEB_RESP_CODE_205 and a non-null result as a success, parsing that
 * result's JSON into the same bean. Any other error goes to BaseExceptionUtil and never reaches
 * the model.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.bean.appliy.IDCardBean;
import com.zaltanex.app.my.inappliy.model.IUpLoadImagIDCardModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.exception.ApiException;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.BitmapUtil;
import com.zaltanex.app.utils.json.JsonUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpLoadImageIDCardPresenter {
    /**
     * Null after the no-argument constructor. Each delivery checks for null, so such a presenter
     * uploads but discards the result.
     */
    private IUpLoadImagIDCardModel uploadImageModel;


    public UpLoadImageIDCardPresenter(IUpLoadImagIDCardModel uploadImageModel) {
        this.uploadImageModel = uploadImageModel;
    }

    public UpLoadImageIDCardPresenter() {
    }

    /**
     * 上传营业执照
     */
    public void upLoadImgFileOcr(String file,String filedir,String ocr){
       // The file returned by compressImage is what gets uploaded; the path passed in is not sent
       // itself.
       File file_=BitmapUtil.compressImage(file,"icon_updwon");//压缩原图片
        // Wraps the compressed file with the multipart/form-data media type.
        RequestBody imageRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file_);
        HttpUtils.requestCommonUploadImageOcrByPost(imageRequestBody,filedir,ocr,"wpb_ocr_2021221",new BaseSubscriber<BusinessLicenseBean>() {
            @Override
            public void onError(Throwable e) {
                // 错误码205时结果仍按识别成功处理
                if(e instanceof ApiException){
                    ApiException apiException = (ApiException) e;
                    // Both conditions are needed: a 205 with a null result falls through to the
                    // generic error path rather than being parsed.
                    if(apiException.getErrorCode()==Constants.WEB_RESP_CODE_205&&apiException.getResult()!=null){
                        // The raw result JSON is parsed into the same bean type that onNext
                        // receives, so the model sees one type either way.
                        BusinessLicenseBean businessLicenseBean = JsonUtil.parseJsonToBean(apiException.getResult(), BusinessLicenseBean.class);
                        if(uploadImageModel!=null){
                            uploadImageModel.onSuccess(businessLicenseBean);
                        }
                    }else{
                        // Any other API error code is reported through BaseExceptionUtil, and the
                        // model is not told.
                        BaseExceptionUtil.onError(e);
                    }
                }else{
                    // Throwables that are not ApiException take the same generic path.
                    BaseExceptionUtil.onError(e);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BusinessLicenseBean businessLicenseBean) {

                if(uploadImageModel!=null){
                    uploadImageModel.onSuccess(businessLicenseBean);
                }
            }
                });

    }



    /**
     * 上传文件
     */
    public void upLoadImgFileOcr(String file,String filedir,String ocr,String side){
        // This overload adds side to the request and parses the reply as IDCardBean instead
        // of BusinessLicenseBean.
        File file_=BitmapUtil.compressImage(file,"icon_updwon");//压缩原图片
        RequestBody imageRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file_);
        // side goes between ocr and the fixed string, through a different HttpUtils overload than
        // the one the licence upload uses.
        HttpUtils.requestCommonUploadImageOcrByPost(imageRequestBody,filedir,ocr,side,"wpb_ocr_2021221",new BaseSubscriber<IDCardBean>() {
            @Override
            public void onError(Throwable e) {
                // 错误码205时结果仍按识别成功处理
                if(e instanceof ApiException){
                    ApiException apiException = (ApiException) e;
                    // Same 205 rule as the licence upload, here producing an IDCardBean.
                    if(apiException.getErrorCode()==Constants.WEB_RESP_CODE_205&&apiException.getResult()!=null){
                        IDCardBean idCardBean = JsonUtil.parseJsonToBean(apiException.getResult(), IDCardBean.class);
                        if(uploadImageModel!=null){
                            uploadImageModel.onSuccess(idCardBean);
                        }
                    }else{
                        BaseExceptionUtil.onError(e);
                    }
                }else{
                    BaseExceptionUtil.onError(e);
                }
            }

            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(IDCardBean idCardBean) {
                if(uploadImageModel!=null){
                    uploadImageModel.onSuccess(idCardBean);
                }

            }
        });
    }

}
