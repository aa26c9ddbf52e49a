/*
 * Fetches brand introduction data for a brand id through HttpUtils and pushes each result to the
 * attached view. attachView must come before a result arrives for that result to be shown. After
 * detachView, late responses are dropped by the null check instead of reaching a released view.
 */
package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.classify.bean.BrandIntroductBean;
import com.zaltanex.app.classify.model.BrandIntroductContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrandIntroductPresenterImpl implements BrandIntroductContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; while it is null, results are discarded.
     */
    private BrandIntroductContract.View mView;

    @Override
    public void attachView(BrandIntroductContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 请求品牌介绍数据
     */
    @Override
    public void getBrandIntroductData(String brandId) {
        HttpUtils.requestBrandIntroductByPost(brandId, new BaseSubscriber<BrandIntroductBean>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onNext(BrandIntroductBean brandIntroductBean) {
                if (mView != null) {
                    mView.showUpdateData(brandIntroductBean);
                }
            }

            @Override
            public void onStart() {}
        });
    }
}
