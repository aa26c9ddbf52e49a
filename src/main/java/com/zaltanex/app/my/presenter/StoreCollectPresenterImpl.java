/*
 * Loads the user's collected stores page by page and removes a store from the collection, passing
 * each result to the attached view. Neither request shows a dialog of its own. When a load fails,
 * the view is asked to hide its progress through DissProgressDialog.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.StoreCollectBean;
import com.zaltanex.app.my.model.StoreCollectContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

//收藏的店铺
public class StoreCollectPresenterImpl implements StoreCollectContract.Presenter {

    private StoreCollectContract.View mView;

    @Override
    public void attachView(StoreCollectContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getCollectStore(String type, int page, String token) {

        // Type, page and token are posted unchanged, and each page's bean goes whole to
        // showUpdateData, so the view decides whether to append it or replace earlier pages.
        HttpUtils.requestStoreCollectByPost(type, page, token, new BaseSubscriber<StoreCollectBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's own error handling runs first, then BaseExceptionUtil, and only
                // then is the view's progress hidden.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                mView.DissProgressDialog();
            }

            @Override
            public void onNext(StoreCollectBean response) {
                mView.showUpdateData(response);
            }
        });
    }

    @Override
    public void cancelCollect(String shop_id, String token) {

        // The same shop_id fills both of the first two request arguments.
        HttpUtils.requestCancelCollectStoreByPost(shop_id, shop_id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            // Only onNext is overridden here, so a failed cancel gets BaseSubscriber's default
            // error handling and the view is not called.
            @Override
            public void onNext(CommSuccessBean response) {
                mView.showCancelCollect(response);
            }
        });
    }
}
