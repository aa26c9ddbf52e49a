/*
 * Shows a static page built from the activity_commission layout, with only its title set. It
 * creates no presenter, and its error and night-mode callbacks are empty.
 */
package com.zaltanex.app.my.partner;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * 商品分佣表页面
 */

public class CommissionSharingActivity extends BasePresenterTitleActivity {



    @Override
    protected void initEventAndData() {
        setTitle("商品分佣表");
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commission;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
