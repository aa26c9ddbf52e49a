package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.news.model.IKeFuBaseInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ChatAutomsgPresenter extends BasePresenter {

    IKeFuBaseInfoModel iModel;

    public ChatAutomsgPresenter() {
    }

    public ChatAutomsgPresenter(IKeFuBaseInfoModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Requests the auto message for storeId with token. The reply goes to the model passed to
     * this call, and a null model drops it. Errors fall to BaseSubscriber's default onError.
     */
    public void getChatAutoMsgInfo(String storeId, String token, ICommonSuccessModel model) {
        HttpUtils.getChatAutomsgPost(storeId, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (model != null) {
                    model.onSuccess(commSuccessBean);
                }
            }

        });
    }

}
