/*
 * Withdrawal detail screen: it inflates activity_withdraw_detail, receives seven text views
 * through WithdrawDetailActivity_ViewBinding, and on start only sets its title. It creates no
 * presenter.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.widget.TextView;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

public class WithdrawDetailActivity extends BasePresenterTitleActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_account_date)
    TextView tvAccountDate;
    @BindView(R.id.tv_withdrawal_type)
    TextView tvWithdrawalType;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        // This is the only work done on start; the bound text views keep whatever the layout gives
        // them.
        setTitle("提现详情");
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
