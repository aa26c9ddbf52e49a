/*
 * Shows the refund rules as a static layout under a fixed title; it loads no data, creates no
 * presenter and does nothing on errors or night mode.
 */
package com.zaltanex.app.my.order;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * 退款规则
 * */
public class RefundRulesActivity extends BasePresenterTitleActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_refundrules;
    }

    @Override
    protected void initEventAndData() {
        setTitle("退款规则");
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }
}
