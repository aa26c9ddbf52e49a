/*
 * Registers this device with the server for a login token. It posts the model, brand, OS version
 * and codename, a device id, the JPush registration id and Constants.socketIoType. The single
 * static method does nothing unless READ_PHONE_STATE is granted and tokenId is non-empty. It keeps
 * no state, and the reply is ignored whatever it is.
 */
package com.zaltanex.app.news.presenter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.zaltanex.app.apprighttopmark.DesktopCornerUtil;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.utils.AndroidInfoUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ChatAddDevicePresenter extends BasePresenter {

    public static  void setChatAddDevice(Context context,String tokenId){
        int checkPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (tokenId == null || "".equals(tokenId)) {
            return;
        }
        String device_id= AndroidInfoUtil.getDeviceUuidFactory(context);
        String device_name = AndroidInfoUtil.getSystemModel();//手机型号
        String device_brand = DesktopCornerUtil.getDeviceBrandName();//手机品牌
        String sdk_version = AndroidInfoUtil.getSystemVersion();
        // A null codename is sent as an empty string.
        String device_os = AndroidInfoUtil.getOSCODENAME(context) == null ? "" : AndroidInfoUtil.getOSCODENAME(context);
        String JPushId = JPushInterface.getRegistrationID(context);
        // An empty registration id is read once more before posting. If it is still empty, it is
        // sent as it stands.
        if (JPushId == null || "".equals(JPushId)) {
            JPushId = JPushInterface.getRegistrationID(context);
        }
        // These prints write the device details to standard output on each call.
        System.out.println("手机信息Splash------device_id-" + device_id);
        System.out.println("手机信息Splash------device_name-" + device_name);
        System.out.println("手机信息Splash------device_brand-" + device_brand);
        System.out.println("手机信息Splash------tokenId-" + JPushId);
        System.out.println("手机信息Splash------sdk_version-" + sdk_version);
        System.out.println("手机信息Splash------device_os-" + device_os);
        // Every outcome handler is empty, so errors never reach BaseSubscriber's own onError, and
        // neither success nor failure reaches any caller or screen.
        HttpUtils.setChatAddDevicePost(device_id, Constants.socketIoType, device_name, device_brand, JPushId, sdk_version, device_os, tokenId, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {

            }
        });
    }

}
