/*
 * Handles merchant sign-up. fillHomeBarIntent opens the sign-up loading screen with "position" set
 * to 1. setApplyInStatus maps a numeric apply status to one of four sign-up screens.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.presenter.AppliyInPayStatusPresenter;

/**
 * 商家入驻
 */
public class HomeBarStageServiceIndex21 implements FillHomeBarIntentService {
    private  AppliyInPayStatusPresenter inPayStatusPresenter;
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        //商家入驻
        Intent intent = new Intent();
        // The value is stored as an int extra, so a reader must use the int getter to get 1 back.
        intent.putExtra("position", 1);
        // Neither the context nor the bean is checked. The bean is never read.
        IntentManager.jumpToAppliyInLoading(context, intent);
    }

    /**
     * 商户入驻-设置显示
     */
    private void setApplyInStatus(Context context, int applyStatus) {
        Intent intent = new Intent();
        // Statuses 1 to 4 each open one screen with an empty intent. Any other value, including 0
        // or a negative number, opens nothing.
        switch (applyStatus) {
            case 1: //申请入驻
                IntentManager.jumpToAppliyIn(context, intent);
                break;
            case 2://放弃申请
                IntentManager.jumpToAppliyInStatus(context, intent);
                break;
            case 3://再次申请
                IntentManager.jumpToAppliyInStatusFinish(context, intent);
                break;
            case 4://等待审核结果
                IntentManager.appliyInWeChatPayPassStatusAct(context, intent);
                break;
        }

    }
}
