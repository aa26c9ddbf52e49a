/*
 * Downloads the URL with one shared OkHttp client on OkHttp's background thread, decodes the body
 * into a GifDrawable there, and hands the drawable to the main thread to set on the view. A
 * network failure only prints its stack trace. A non-success status or a missing body closes the
 * response and stops.
 */
package com.zaltanex.app.gifimage;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Fetches an animated GIF and plays it in a GifImageView; a failed fetch leaves the view as it is.
 */
public class GifUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void loadImage(final GifImageView imageView, String url) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return;
                }
                final GifDrawable drawable = new GifDrawable(response.body().bytes());
                // OkHttp runs this callback on a worker thread, but views must be changed on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(drawable);
                    }
                });
            }
        });
    }
}
