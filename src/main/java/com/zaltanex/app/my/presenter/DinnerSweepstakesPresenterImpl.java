/*
 * Submits a user name and code for a dinner sweepstakes together with a token, and shows the
 * server's CommSuccessBean on the attached view, dropping it if the view has been detached. Errors
 * run BaseSubscriber's handling and then BaseExceptionUtil, and nothing reaches the view.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.model.DinnerSweepstakesContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DinnerSweepstakesPresenterImpl implements DinnerSweepstakesContract.Presenter {

    private DinnerSweepstakesContract.View mView;

    @Override
    public void attachView(DinnerSweepstakesContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void setDinnerSweepstakes(String userName,String code,String token) {

        // No loading dialog is shown for this request, so the screen gives no feedback until
        // onNext or an error arrives.
        HttpUtils.requestDinnerSweepstakesByPost(userName, code,token, new BaseSubscriber<CommSuccessBean>() {
            @Override
        public void onError(Throwable e) {
            super.onError(e);
            BaseExceptionUtil.onError(e);

        }
            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (mView != null) {
                    mView.showUpdateData(commSuccessBean);
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }




}
