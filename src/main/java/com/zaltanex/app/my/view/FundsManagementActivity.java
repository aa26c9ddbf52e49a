/*
 * Shows the account's available balance, credit balance and points, and links to the account
 * details, business credit and recharge record screens. On start, the presenter from
 * createPresenter is asked for the figures with rd3_key, and the reply comes back in
 * showUpdateData. Taps reach onViewClicked through the companion binding class.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.FundsManagementBean;
import com.zaltanex.app.my.model.FundsManagContract;
import com.zaltanex.app.my.presenter.FundsManagPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

public class FundsManagementActivity extends BasePresenterTitleActivity<FundsManagPresenterImpl> implements FundsManagContract.View {
    TextView tvAvailableBalance;
    TextView tvFrostBalance;
    TextView tvIntegral;

    @Override
    protected void initEventAndData() {
        setTitle("资金管理");
        mPresenter.getFundsManagInfo(GlobalConstantUrl.rd3_key);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FundsManagPresenterImpl();
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Each destination screen gets a fresh, empty Intent, and ids other than the three listed do
     * nothing.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_account_details://账户明细
                IntentManager.jumpToAccountDetailsActivity(this, intent);
                break;
            case R.id.tv_business_credit:
                IntentManager.jumpToBusinessCreditActivity(this, intent);
                break;
            case R.id.tv_recharge_record://充值记录
                IntentManager.jumpToRechargeRecordActivity(this, intent);
                break;
        }
    }

    @Override
    public void showUpdateData(FundsManagementBean fundsManagementBean) {
        // A null reply or null data leaves the views unchanged, and a non-success code shows msg
        // in a toast instead.
        if (fundsManagementBean == null) return;
        if (fundsManagementBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (fundsManagementBean.data == null) return;
            // Prefixing "" turns each value into text whatever its type, and a null value prints
            // as "null".
            tvAvailableBalance.setText("" + fundsManagementBean.data.recharge_amount);
            tvFrostBalance.setText("授信余额：" + fundsManagementBean.data.surplus_amount);
            tvIntegral.setText("" + fundsManagementBean.data.pay_points);
        } else {
            ToastUtil.showShortToast("" + fundsManagementBean.msg);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_funds_management;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
