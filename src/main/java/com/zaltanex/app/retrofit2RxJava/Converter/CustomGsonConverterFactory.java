/*
 * Builds Retrofit converters around one Gson instance. Responses go to
 * CustomGsonResponseBodyConverter, together with the adapter Gson picks for the declared type.
 * Requests are serialized by Gson's stock factory over that same instance, so both directions
 * share one configuration.
 */
package com.zaltanex.app.retrofit2RxJava.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the CustomGsonResponseBodyConverter for each response type; request bodies are Gson's.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * The constructor is private, so this is the only way to get a factory. It uses a
     * default-configured Gson, so no custom type adapters or naming policies apply.
     */
    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for a converter for this type, not
        // again for each response body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new GsonConverterFactory is made on each call, but it wraps the same gson field.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
