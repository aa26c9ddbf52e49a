/*
 * Loads one page of withdrawal records at a time, with the page size taken from Constants.limit.
 * Results go to the model supplied in the only constructor. Failures run the shared error handler
 * and then call the model's onFail, so the caller can react, for example by ending a refresh.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawRecordBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialWithdrawRecordModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EntrepreneurialWithdrawRecordPresenter extends BasePresenter {

    IEntrepreneurialWithdrawRecordModel iModel;

    /**
     * The only constructor, so every instance is built with a model reference, though it may still
     * be null.
     */
    public EntrepreneurialWithdrawRecordPresenter(IEntrepreneurialWithdrawRecordModel iModel) {
        this.iModel = iModel;
    }


    /**
     * page is sent as given, with no bounds check; the caller keeps track of which page comes
     * next.
     */
    public void getEntrepreneurialWithdrawRecord(int page,String token) {
        // The page size is fixed by Constants.limit, so callers cannot request a different size.
        HttpUtils.requestEntrepreneurialWithdrawRecordByPost(page, Constants.limit,token, new BaseSubscriber<EntrepreneurialWithdrawRecordBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The shared handler runs before the model is told, matching the order used in
                // SelecteBillProductPresenter.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    // onFail takes no argument here, so the model learns that the load failed but
                    // not why.
                    iModel.onFail();
                }
            }

            @Override
            public void onNext(EntrepreneurialWithdrawRecordBean withdrawRecordBean) {

                // Each page is delivered separately; merging pages is left to the model.
                if (iModel != null) {
                    iModel.onSuccess(withdrawRecordBean);
                }
            }
        });
    }
}
