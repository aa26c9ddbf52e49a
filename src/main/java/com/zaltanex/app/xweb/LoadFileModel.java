package com.zaltanex.app.xweb;

import com.zaltanex.app.base.GlobalConstantUrl;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Downloads a file by its full address through LoadFileApi; the answer goes to the callback.
 */
public class LoadFileModel {

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(GlobalConstantUrl.BASE_URL)
                .build();
        retrofit.create(LoadFileApi.class).loadPdfFile(url).enqueue(callback);
    }
}
