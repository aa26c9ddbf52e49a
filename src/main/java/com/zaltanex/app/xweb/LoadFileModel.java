package com.zaltanex.app.xweb;

import android.os.Handler;
import android.os.Looper;

import com.zaltanex.app.base.GlobalConstantUrl;

import java.util.concurrent.Executor;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Downloads a file by its full address through LoadFileApi; the answer goes to the callback on
 * the main thread, where the screens show it.
 */
public class LoadFileModel {

    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(GlobalConstantUrl.BASE_URL)
                .callbackExecutor(MAIN_THREAD)
                .build();
        retrofit.create(LoadFileApi.class).loadPdfFile(url).enqueue(callback);
    }
}
