/*
 * Lazily builds one OkHttp client and one Retrofit, which every caller shares through getInstance.
 * The client waits up to 15 seconds to connect and 30 seconds to read. Its interceptor sets the
 * User-Agent before each request goes out. Converter order matters because Retrofit tries
 * factories in the order they were added. The scalars factory therefore claims String and
 * primitive bodies first, and the custom Gson factory takes every other type.
 */
package com.zaltanex.app.retrofit2RxJava;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.retrofit2RxJava.Converter.CustomGsonConverterFactory;
import com.zaltanex.app.retrofit2RxJava.util.RequestParamsHeaderUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit of the app: base URL from GlobalConstantUrl, Observable results, String
 * answers as they come and every other answer through the envelope check of
 * CustomGsonResponseBodyConverter. Each request carries the app's header.
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private final Retrofit retrofit;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // The header is read again on every request rather than once at build
                        // time, so a changed value applies to the next call. A null or empty value
                        // leaves the request's own User-Agent untouched.
                        String header = RequestParamsHeaderUtil.getHeader();
                        if (header != null && !"".equals(header)) {
                            // header() replaces any User-Agent already on the request instead of
                            // adding a second one.
                            builder.header("User-Agent", header);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(GlobalConstantUrl.BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized stops two threads from both seeing null and building two clients.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
