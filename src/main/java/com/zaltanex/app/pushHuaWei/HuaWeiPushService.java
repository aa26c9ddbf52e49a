/*
 * Handles Huawei HMS push callbacks. Each new token is saved to preferences under "HuaWeiToken"
 * through the application singleton's context. Incoming messages are only logged, both the data
 * payload and any notification body. The send-result callbacks are empty.
 */
package com.zaltanex.app.pushHuaWei;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.utils.SPUtils;

public class HuaWeiPushService extends HmsMessageService {
    private static final String TAG = "HuaWeiPushService";

    @Override
    public void onNewToken(String token) {
        // The token is saved after the superclass call, and each new token overwrites the stored
        // one.
        super.onNewToken(token);
        Log.i(TAG, "receive token");
        // 保存pushtoken
        SPUtils.put( WaPeiBapApplication.getInstance().getApplicationContext() ,"HuaWeiToken" ,token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        System.out.println("华为接收消息--------------------------");
        // getData returns the payload as a string, and the length check skips logging when that
        // string is empty.
        if (message.getData().length() > 0) {
            Log.i(TAG, "Message data payload: " + message.getData());
            System.out.println("华为接收消息--------------------------"+ message.getData() );
        }

        // 判断消息是否为通知消息。
        if (message.getNotification() != null) {
            // For notification messages only the body is logged. No notification is built or shown
            // here.
            Log.i(TAG, "Message Notification Body: " + message.getNotification().getBody());
        }

    }

    @Override
    public void onMessageSent(String s) {

    }

    @Override
    public void onSendError(String s, Exception e) {


    }
}
