/*
 * Handles a home bar item by asking the server for the user's entrepreneurial application status
 * and opening the screen that matches it. fillHomeBarIntent builds the presenter around a
 * callback, then starts the request with GlobalConstantUrl.rd3_key. The callback turns the status
 * into a string and hands it to setApplyStatus, which picks the screen. Nothing opens if the reply
 * is missing, unsuccessful or has no data.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialApplyStatusBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialApplyStatusModel;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialApplyStatusPresenter;

public class HomeBarStageServiceSpreadApply implements FillHomeBarIntentService {

    @Override
    public void fillHomeBarIntent(Context mContext, HomeBarlistItemBean itemBean) {

        // When isWhetherLogin returns true, the method stops here, so no request is made and no
        // screen opens.
        if (LoginInterceptUtil.isWhetherLogin(mContext)) {
            return;
        }

        EntrepreneurialApplyStatusPresenter entrepreneurialApplyStatusPresenter = new EntrepreneurialApplyStatusPresenter(new IEntrepreneurialApplyStatusModel() {
            @Override
            public void onSuccess(EntrepreneurialApplyStatusBean entrepreneurialApplyStatusBean) {

                if (entrepreneurialApplyStatusBean == null) {
                    return;
                }

                // Any code other than WEB_RESP_CODE_SUCCESS ends handling silently, with no screen
                // and no message.
                if (entrepreneurialApplyStatusBean.code != Constants.WEB_RESP_CODE_SUCCESS) {

                    return;

                }

                if (entrepreneurialApplyStatusBean.data == null) {
                    return;
                }
               // the status is turned into its string form so it matches the string cases below,
               // e.g. -1 becomes "-1".
               setApplyStatus(mContext,entrepreneurialApplyStatusBean.data.status+"");

            }
        });

        entrepreneurialApplyStatusPresenter.getEntrepreneurialApplyStatusInfo(GlobalConstantUrl.rd3_key);
    }

    private void setApplyStatus(Context context, String status) {
        Intent intent = new Intent();
        // A status with no matching case, such as "3", leaves the switch without opening any
        // screen. Cases "0" and "2" open the same audit status screen and differ only in the state
        // extra, 1 or 2.
        switch (status) {
            case "-1":
                //未加盟
                IntentManager.jumpToEntrepreneurialState(context, intent);
                break;
            case "0":
                intent.putExtra("state", 1);
                IntentManager.jumpToEntrepreneurialAuditStatus(context, intent);
                break;
            case "1":
                //审核通过
                IntentManager.jumpToEntrepreneurialStateInfo(context, intent);
                break;
            case "2":
                intent.putExtra("state", 2);
                IntentManager.jumpToEntrepreneurialAuditStatus(context, intent);
                break;
        }
    }

}
