package com.tencent.lbssearch.httpresponse;

/** Stand-in for Tencent's search answer callback. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
