package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * The counterpart of ChatAddDevicePresenter: on logout, tells the server to stop pushing chat
 * messages for this device's push registration id.
 */
public class ChatRemoveDevicePresenter extends BasePresenter {

    public static void removeChatAddDevice(String tokenId, String registrationId) {
        if (tokenId == null || "".equals(tokenId)) {
            return;
        }
        HttpUtils.removeChatAddDevicePost(Constants.socketIoType, registrationId, tokenId, new BaseSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
