package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.RechargeRecordBean;
import com.zaltanex.app.my.model.RechargeRecordModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Only success reaches the model, and only when it is non-null.
 */
public class RechargeRecordPresenter extends BasePresenter {

    LoadingDialog loadingDialog;
    Context mContext;
    RechargeRecordModel iModel;
    public RechargeRecordPresenter(RechargeRecordModel iModel){
        this.iModel=iModel;
    }

    public void getRechargeRecord(int page,int pageSize,String TOKEN){

        // No onError override, so failures use BaseSubscriber's default and the model gets no
        // failure callback.
        HttpUtils.requestRechargeRecordByPost(page, pageSize, TOKEN, new BaseSubscriber<RechargeRecordBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(RechargeRecordBean rechargeRecordBean) {
                if(iModel!=null)
                iModel.onSuccess(rechargeRecordBean);
            }
        });
    }
}
