/*
 * Each public method builds an OkHttp Request and hands it to send, which queues it on the shared
 * client. OkHttp runs the call on its own thread, and send moves the result onto the main looper
 * before calling the listener. A 2xx status gives onSuccess with the body text; any other status
 * or an I/O failure gives onError.
 */
package com.zaltanex.app.httputil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain HTTP calls outside the app's Retrofit service: GET, a form POST and a file upload. The
 * answer's text, or the failure, reaches the listener on the main thread.
 */
public class HttpUtil {

    /**
     * One client for all calls, so connections and the dispatcher are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void get(Context context, String url, OnResultListener listener) {
        send(new Request.Builder().url(url).get().build(), listener);
    }

    public static void post(Context context, String url, Map<String, ?> params, OnResultListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Each value goes through String.valueOf: {"page": 2} sends page=2, and a null value
            // sends the text "null".
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(url).post(form.build()).build(), listener);
    }

    /** Sends the file as the multipart field "file". */
    public static void postUpLoadFile(String url, File file, OnResultListener listener) {
        // The file part is named "file" and carries the file's own name; its bytes are read from
        // disk when the request is sent.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        send(new Request.Builder().url(url).post(body).build(), listener);
    }

    private static void send(Request request, final OnResultListener listener) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // errorMsg is the exception's message, which may be null.
                        listener.onError(e, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // The body is read here, off the main thread, since string() does network I/O.
                    // A read failure closes the response and goes to onFailure, so the listener is
                    // still called exactly once.
                    body = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                final int code = response.code();
                // The response is closed before posting so its connection is freed; only the text
                // and the code are passed on.
                response.close();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            listener.onSuccess(body);
                        } else {
                            // Example: a 404 gives onError with an IOException "HTTP 404" and the
                            // error page text as errorMsg.
                            listener.onError(new IOException("HTTP " + code), body);
                        }
                    }
                });
            }
        });
    }

    public interface OnResultListener {
        void onSuccess(String result);

        void onError(Exception e, String errorMsg);
    }
}
