package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Counts one view of a service area entry: posts its id to add_pageview; the answer is not shown.
 */
public class ServiceAreaAddPageviewPresenter {

    public void setAddPageview(String id, String token) {
        HttpUtils.requestServiceAreaAddPageviewByPost(id, token, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String s) {

            }
        });
    }
}
