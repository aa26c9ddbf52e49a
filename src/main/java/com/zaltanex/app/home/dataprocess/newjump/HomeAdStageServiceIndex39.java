/*
 * Routes a home ad tap to an entrepreneurial screen chosen from the server's application data.
 * fillHomeBarIntent builds the presenter around a callback, then starts the request with
 * GlobalConstantUrl.rd3_key. A successful reply with data goes to setApplyStatus. That method
 * reads is_open before status, so an open flag decides the screen whatever the status is.
 */
package com.zaltanex.app.home.dataprocess.newjump;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialApplyStatusBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialApplyStatusModel;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialApplyStatusPresenter;

public class HomeAdStageServiceIndex39 {

    public static void fillHomeBarIntent(final Context context) {
        // When isWhetherLogin returns true, the method stops here and no request is sent.
        if (LoginInterceptUtil.isWhetherLogin(context)) {
            return;
        }

        EntrepreneurialApplyStatusPresenter entrepreneurialApplyStatusPresenter = new EntrepreneurialApplyStatusPresenter(new IEntrepreneurialApplyStatusModel() {
            @Override
            public void onSuccess(EntrepreneurialApplyStatusBean entrepreneurialApplyStatusBean) {

                if (entrepreneurialApplyStatusBean == null) {
                    return;
                }

                if (entrepreneurialApplyStatusBean.code != Constants.WEB_RESP_CODE_SUCCESS) {

                    return;

                }

                if (entrepreneurialApplyStatusBean.data == null) {
                    return;
                }
                setApplyStatus(context, entrepreneurialApplyStatusBean.data);
            }
        });

        entrepreneurialApplyStatusPresenter.getEntrepreneurialApplyStatusInfo(GlobalConstantUrl.rd3_key);

    }

    private static void setApplyStatus(Context context, EntrepreneurialApplyStatusBean.DataBean entrepreneurialApplyStatusInfo) {
        if (entrepreneurialApplyStatusInfo == null) {
            return;
        }
        Intent intent = new Intent();
        // With is_open equal to 1, the approved info screen opens even when status is -1, 0 or 2.
        // For example, is_open 1 with status 0 still leads there.
        if (entrepreneurialApplyStatusInfo.is_open == 1) {//判断创业是否已经开通
            //审核通过
            IntentManager.jumpToEntrepreneurialStateInfo(context, intent);
        } else {
            // When is_open is not 1, status -1 opens the application screen, and 0 or 2 open the
            // audit status screen with state 1 or 2. Any other status, including 1, opens nothing.
            if (entrepreneurialApplyStatusInfo.status == -1) {
                //未申请创业加盟
                IntentManager.jumpToEntrepreneurialState(context, intent);
            } else if (entrepreneurialApplyStatusInfo.status == 0) {
                intent.putExtra("state", 1);
                IntentManager.jumpToEntrepreneurialAuditStatus(context, intent);
            } else if (entrepreneurialApplyStatusInfo.status == 2) {
                intent.putExtra("state", 2);
                IntentManager.jumpToEntrepreneurialAuditStatus(context, intent);
            }

        }
    }
}
