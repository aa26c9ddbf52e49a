/*
 * Fetches one page of recharge records by page, pageSize and token, and routes the reply to the
 * RechargeRecordModel given to the constructor.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.RechargeRecordBean;
import com.zaltanex.app.my.model.RechargeRecordModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Success reaches the model when it is non-null; a failure reaches it when it is a BaseView.
 */
public class RechargeRecordPresenter extends BasePresenter {

    LoadingDialog loadingDialog;
    Context mContext;
    RechargeRecordModel iModel;
    public RechargeRecordPresenter(RechargeRecordModel iModel){
        this.iModel=iModel;
    }

    public void getRechargeRecord(int page,int pageSize,String TOKEN){

        // Failures use BaseSubscriber's default, then the model is told.
        HttpUtils.requestRechargeRecordByPost(page, pageSize, TOKEN, new BaseSubscriber<RechargeRecordBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // instanceof is false for null, so a null model is skipped here too. A model that
                // is not a BaseView receives nothing on failure, and the message passed on may be
                // null if the exception has none.
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }

            @Override
            public void onNext(RechargeRecordBean rechargeRecordBean) {
                if(iModel!=null)
                iModel.onSuccess(rechargeRecordBean);
            }
        });
    }
}
