/*
 * Loads the person's profile data and uploads a new head image, passing each result to the
 * attached view. The upload shows a shared loading dialog and picks either a compressed copy or
 * the original file at imagePath. It wraps that file as a multipart/form-data request body and
 * posts it with the token. The dialog closes in onCompleted or onError.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.PersonHeadInfoBean;
import com.zaltanex.app.my.bean.PersonInfoBean;
import com.zaltanex.app.my.model.PersonInfoContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonInfoPresenterImpl implements PersonInfoContract.Presenter {

    private PersonInfoContract.View mView;
    /**
     * Created lazily from the first Context passed in and reused for later uploads.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(PersonInfoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getPersonInfo(String token) {
        HttpUtils.requestPersonInfoByPost(token, new BaseSubscriber<PersonInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(PersonInfoBean bean) {
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }
        });
    }

    @Override
    public void setPersonInfoHeadImage(int selectType, Context context, String imagePath,String token){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog("\u6b63\u5728\u4e0a\u4f20");
        loadingDialog.showDialog();
        File file = null;
        // selectType 1 sends a compressed copy made by BitmapUtil. Any other value, such as 0 or
        // 2, sends the file at imagePath as it is.
        if (selectType == 1) {
            file = BitmapUtil.compressImage(imagePath,"persion_head");
        } else {
            file = new File(imagePath);
        }
        // OkHttp reads the file when the request body is written, so the chosen file must still
        // exist at that time.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestSetPersonHeadImageByPost(requestBody,token, new BaseSubscriber<PersonHeadInfoBean>() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }
            // onNext only updates the view. The dialog closes in onCompleted, which RxJava calls
            // after this on success.
            @Override
            public void onNext(PersonHeadInfoBean bean) {
                if (mView != null) {
                    mView.showUpdateHeadImg(bean);
                }
            }
        });

    }

}
