/*
 * Turns a Retrofit response body into T with two Gson passes over one buffered string. The first
 * pass reads it into HttpStatus to check the code and pick up a refreshed token; the second runs
 * the given TypeAdapter to build the result. A non-success code ends the call with an ApiException
 * that carries the code, the message and the raw JSON. A refreshed token is written to the shared
 * GlobalConstantUrl.rd3_key and stored under "session_key".
 */
package com.zaltanex.app.retrofit2RxJava.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.retrofit2RxJava.bean.HttpStatus;
import com.zaltanex.app.retrofit2RxJava.exception.ApiException;
import com.zaltanex.app.utils.SPUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T response = null;
        JsonReader jsonReader = null;
        // The body is read once into a string because both the status check and the final parse
        // need it, and a ResponseBody cannot be read a second time.
        String responseString = value.string();
        // A null or empty body skips the status check and the token update, and the adapter reads
        // from an empty stream.
        if (responseString == null || "".equals(responseString)) {
            jsonReader = gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream(new byte[0]), UTF_8));
        } else {
            HttpStatus httpStatus = gson.fromJson(responseString,HttpStatus.class);
            if(httpStatus.isCodeInvalid()) {
                value.close();
                throw new ApiException(httpStatus.getCode(), httpStatus.getMessage(), responseString);
            }
            setRd3_Key(httpStatus.getNew_token());
            MediaType contentType = value.contentType();
            // The string is encoded again in the body's declared charset, or in UTF-8 when there
            // is no content type or charset, before the adapter reads it.
            Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
            InputStream inputStream = new ByteArrayInputStream(responseString.getBytes(charset));
            Reader reader = new InputStreamReader(inputStream, charset);
            jsonReader = gson.newJsonReader(reader);
        }
        try {
            response = adapter.read(jsonReader);
        } finally {
            value.close();
        }
        return response;
    }

    /**
     * Replaces the key only when the new token is non-empty, the current key is already non-empty,
     * and the token has at least 10 characters and differs from it. For example, a 9-character
     * token is ignored, and so is any token while rd3_key is empty. If SPUtils.put throws, the
     * exception is swallowed and rd3_key keeps its old value.
     */
    private  void setRd3_Key(String new_token){
        if(new_token!=null&&!"".equals(new_token)){
            if(GlobalConstantUrl.rd3_key!=null&&!"".equals(GlobalConstantUrl.rd3_key)) {
                if(new_token.length()<10){
                    return;
                }
                if(new_token.equals(GlobalConstantUrl.rd3_key)){
                    return;
                }
                try {
                    if (!new_token.equals(GlobalConstantUrl.rd3_key)) {
                        if (WaPeiBapApplication.getInstance() != null) {
                            SPUtils.put(WaPeiBapApplication.getInstance().getApplicationContext(), "session_key", new_token);
                        }
                        GlobalConstantUrl.rd3_key = new_token;
                    }
                }catch (Exception e){

                }
            }
        }
    }

}
