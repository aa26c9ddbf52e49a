/*
 * Requests a store's quick-question data and hands each reply to the model given to that call. The
 * presenter holds no fields of its own, so nothing carries over between calls.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.ChatCustomerCapacityBean;
import com.zaltanex.app.news.model.IChatCustomerCapacityModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ChatCustomerCapacityPresenter extends BasePresenter {

    /**
     * Fetches the quick questions of storeId. Errors are swallowed, so iModel is only told of
     * success, and a null iModel drops the reply.
     */
    public void getChatCustomerCapacityInfo(String storeId, String token,final IChatCustomerCapacityModel iModel) {
        HttpUtils.getChatCustomerCapacityPost(storeId, token, new BaseSubscriber<ChatCustomerCapacityBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChatCustomerCapacityBean chatCustomerCapacityBean) {
                // The reply is printed before the model check, so this toString call runs even
                // when iModel is null.
                System.out.println("用户快捷语---返回数据---" + chatCustomerCapacityBean.toString());
                if (iModel != null) {
                    iModel.onSuccess(chatCustomerCapacityBean);
                }
            }
        });
    }

}
