/*
 * Sends a product evaluation to the server through HttpUtils and reports the result to an attached
 * view. attachView sets the single view reference and detachView clears it, and each callback
 * checks it for null, so a reply arriving after detach is dropped. A successful bean goes to
 * showUpdateData. On failure the error goes to BaseExceptionUtil and the view's progress dialog is
 * dismissed.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.model.EvaluateDetailContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EvaluateDetailPresenterImpl implements EvaluateDetailContract.Presenter {

    private EvaluateDetailContract.View mView;

    @Override
    public void attachView(EvaluateDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void submitEvaluate(String commentRank,String content,String orderId,String goodsId,
                               String impression,String recId,String imgs,String token) {
        // All eight values are forwarded as strings. The rating is neither parsed nor
        // range-checked here.
        HttpUtils.requestEvaluateDetailByPost(commentRank,content,orderId,goodsId,impression,recId,imgs,token,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's handling runs first, then the shared exception helper, and
                // the view is touched last and only while attached.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                if (mView != null) {
                    mView.DissProgressDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }

        });
    }

}
