/*
 * Asks the server about new versions and about whether the app is switched off, and shows a dialog
 * for each case. checkUpdate sends the configured version type and code; a success code with the
 * upgrade flag set leads to updateBack, whose download button passes the URL to
 * DownLoadApFileUtil. get_shop_android_status shows an UpdateDialog whose button finishes the
 * Activity, so its context must be an Activity. getVersion reads the installed versionName.
 */
package com.zaltanex.app.updateversion;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.home.bean.AppVersionInfoBean;
import com.zaltanex.app.login.bean.SplashBean;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.ToastUtil;

import rx.Subscriber;

public class UpdateUtil{
    public static void checkUpdate(final Context context){
        HttpUtils.getAppVersionInfo(Constants.appVersionType, Constants.appVersionCode, new Subscriber<AppVersionInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppVersionInfoBean appVersionInfoBean) {
                System.out.println("更新版本返回数据----"+appVersionInfoBean);
                if(appVersionInfoBean == null)
                    return;

                // Any other response code, or a missing data object, shows nothing.
                if(appVersionInfoBean.code== Constants.WEB_RESP_CODE_SUCCESS){
                    if(appVersionInfoBean.data == null)
                        return;

                    if(appVersionInfoBean.data.is_upgrade){
                        updateBack(context,appVersionInfoBean.data.new_url,appVersionInfoBean.data.new_desc,appVersionInfoBean.data.title,
                                appVersionInfoBean.data.is_force_upgrade);
                    }
                }
            }
        });
    }


    public static void get_shop_android_status(final Context context){
        HttpUtils.get_shop_android_status(new Subscriber<SplashBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SplashBean splashBean) {
                // 0 means the app is open; any other value shows the closing dialog, whose button
                // casts context to Activity.
                if(splashBean.data.is_closed == 0){
                    // 0：开启

                }else{
                    final UpdateDialog confirmIsClosedApp = new UpdateDialog(context);
                    confirmIsClosedApp.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((Activity)context).finish();
                        }
                    });
                    confirmIsClosedApp.show();

                }

            }
        });
    }

    public static void updateBack(final Context context, final String url,String content,
                            String title, final boolean isForcedUpdat) {

        // Starts with a single space, which stays if content is null because setContent ignores
        // null.
        final UpdateAppDialog confirmDialog = new UpdateAppDialog(context, " ");
        confirmDialog.setCancel();
        confirmDialog.setContent(content);
        confirmDialog.setTitle("发现新版本");
        // A forced update hides cancel and the divider, leaving download as the only choice.
        if (isForcedUpdat ) {
            confirmDialog.setVisibilityLine();
            confirmDialog.setCanceledOnTouchOutside(false);
        }

        // The back key never closes this dialog, forced or not.
        confirmDialog.setCancelable(false);
        confirmDialog.setOk("下载",  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownLoadApFileUtil.goToDownload(context,url,isForcedUpdat);

                // A forced update keeps the dialog open after the tap, and each tap starts the
                // download again.
                if(!isForcedUpdat) {
                    confirmDialog.dismiss();
                }
                ToastUtil.showShortToast("正在下载,请稍后......");

            }
        });
        confirmDialog.show();
    }

    /**
     * 获取当前版本
     * @param context
     * @return
     */
    public static String getVersion(Context context) {
        String version;
        try{
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        }catch (Exception e){
            e.printStackTrace();
            // Any lookup failure returns an empty string instead of throwing.
            version = "";
        }
        return version;
    }
}
