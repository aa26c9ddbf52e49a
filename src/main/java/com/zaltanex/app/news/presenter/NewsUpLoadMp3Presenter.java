/*
 * Uploads an audio file from a local path with the user's token and returns the server's
 * UpLoadMp3Bean to a model passed with each call. The file is wrapped as a single RequestBody of
 * type multipart/form-data before HttpUtils sends it. The stored iModel is never read.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.UpLoadMp3Bean;
import com.zaltanex.app.news.model.IUpLoadMp3Model;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsUpLoadMp3Presenter extends BasePresenter {

    IUpLoadMp3Model iModel;

    public NewsUpLoadMp3Presenter() {
    }

    public NewsUpLoadMp3Presenter(IUpLoadMp3Model iModel) {
        this.iModel = iModel;
    }

    /**
     * Results go to the model passed in, not to the stored iModel. filePath is a filesystem path,
     * and the whole file becomes the request body.
     */
    public void getUpLoadMp3Info(String filePath, String token, final IUpLoadMp3Model model) {
        // No existence check happens here; OkHttp reads the file's bytes only when the request
        // body is written.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.getNewsUpLoadMp3ByPost(requestBody, token, new BaseSubscriber<UpLoadMp3Bean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UpLoadMp3Bean data) {
                if (model != null) {
                    model.onSuccess(data);
                }
            }
        });
    }

}
