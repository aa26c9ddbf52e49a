/*
 * Requests the hot cake data through HttpUtils and hands the response to the view that attachView
 * stores. A view must be attached before getHotCakeData is called for the result to be shown.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.HotCakeBean;
import com.zaltanex.app.home.model.HotCakeContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HotCakePresenterImpl implements HotCakeContract.Presenter {

    private HotCakeContract.View mView;

    @Override
    public void attachView(HotCakeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;

    }

    @Override
    public void getHotCakeData() {
        // detachView sets mView to null, so onNext only hands the response over while a view
        // is still attached.
        HttpUtils.requestHotCakeByPost(new BaseSubscriber<HotCakeBean>() {
            // Only onCompleted and onNext are overridden, so a failed request goes to
            // BaseSubscriber's own onError and the view is not told.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HotCakeBean hotCakeBean) {
                if (mView != null) {
                    mView.showUpdateData(hotCakeBean);
                }
            }
        });
    }

}
