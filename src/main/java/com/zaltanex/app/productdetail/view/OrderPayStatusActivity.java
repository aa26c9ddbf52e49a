/*
 * Shows the payment status screen with its title and two actions, back_index and go_to_order,
 * which its view binding attaches to buttons; the remaining overrides are empty or return fixed
 * values.
 */
package com.zaltanex.app.productdetail.view;

import android.content.Intent;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.intentmanager.IntentManager;

public class OrderPayStatusActivity extends BasePresenterTitleActivity {

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.order_pay_status_activity;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("支付状态");
    }
    /**
     * Leaves for MainActivity through gotoActivity; unlike go_to_order, it does not call finish
     * itself.
     */
    void back_index(){
        gotoActivity(MainActivity.class);
    }
    /**
     * Opens the order list through IntentManager with an empty Intent, then finishes, so pressing
     * back does not return to this status screen.
     */
    void go_to_order(){
//        查看订单
        IntentManager.jumpToAllOrderActivity(mContext,new Intent());
        finish();
    }
}
