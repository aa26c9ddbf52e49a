/*
 * Opens the screen that matches the user's AppliyIn status when a home ad is tapped. The static
 * fillHomeBarIntent builds a presenter around a callback, then requests the status with
 * GlobalConstantUrl.rd3_key. A successful reply with data sets the shared
 * Constants.appliyInPosition and passes the integer status to setApplyInStatus. Nothing happens
 * when isWhetherLogin returns true or when the reply is null, unsuccessful or has no data.
 */
package com.zaltanex.app.home.dataprocess.newjump;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.inappliy.bean.AppliyInStatusBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInStatusModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyInPayStatusPresenter;
import com.zaltanex.app.utils.ToastUtil;

public class HomeAdStageServiceIndex24 {

    private AppliyInPayStatusPresenter inPayStatusPresenter;
    public static void fillHomeBarIntent(Context mContext) {
        if (LoginInterceptUtil.isWhetherLogin(mContext)) {
            return;
        }

        AppliyInPayStatusPresenter appliyInPayStatusPresenter = new AppliyInPayStatusPresenter(new IAppliyInStatusModel() {
            @Override
            public void onSuccess(AppliyInStatusBean appliyInStatusBean) {
                if (appliyInStatusBean == null) {
                    return;
                }
                if (appliyInStatusBean.code == Constants.WEB_RESP_CODE_SUCCESS) {

                    if (appliyInStatusBean.data == null) {
                        return;
                    }
                    // Constants.appliyInPosition is set to 1 before dispatch for every status
                    // value, including values that open no screen.
                    Constants.appliyInPosition = 1;
                    setApplyInStatus(mContext, appliyInStatusBean.data.status);
                }
            }
        });

        appliyInPayStatusPresenter.getAppliyInStatusInfo(GlobalConstantUrl.rd3_key);
    }

    private static void setApplyInStatus(Context context, int status) {
        Intent intent = new Intent();
        // Statuses 1 to 3 each open a different AppliyIn screen. Status 4 shows a short toast from
        // the appliyin_status_msg string resource instead. Any other value, such as 0, does
        // nothing.
        switch (status) {
            case 1:
                //申请入驻审核通过发起付款
                IntentManager.jumpToAppliyIn(context, intent);
                break;
            case 2:
                //申请入驻审核中
                IntentManager.jumpToAppliyInStatus(context, intent);
                break;
            case 3:
                //申请入驻完成
                IntentManager.jumpToAppliyInStatusFinish(context, intent);
                break;
            case 4:
                //申请入驻未提交
                ToastUtil.showShortToast(context.getResources().getString(R.string.appliyin_status_msg));
                break;
        }
    }
}
