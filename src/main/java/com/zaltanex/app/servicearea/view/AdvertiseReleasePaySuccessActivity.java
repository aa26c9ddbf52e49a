/*
 * Shows a waiting screen after payment and runs a three-second countdown that updates the loading
 * text each second. When the countdown finishes, it passes the id and mealId it received on to the
 * state-finish screen and closes itself. The extras pass straight through: initEventAndData reads
 * them, and paySuccess copies them into a new Intent. onDestroy cancels the countdown.
 */
package com.zaltanex.app.servicearea.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.CountDownTimerUtils;

public class AdvertiseReleasePaySuccessActivity extends BasePresenterTitleActivity {

    ImageView ivImage;
    TextView tvExplain1;
    TextView tvLoadding;

    public static AdvertiseReleasePaySuccessActivity activity;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Read from the extras "id" and "mealId" and only forwarded. Each is null when its extra is
     * absent, as getStringExtra returns then.
     */
    private String id;
    private String service_meal_id;


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advertise_release_paysuccess;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("审核状态");
        id = getIntent().getStringExtra("id");
        service_meal_id = getIntent().getStringExtra("mealId");
        GlideHelper.showImageView(mContext, "https://oss.example/mobile/resources/assets/img/audit_loadding.jpg", ivImage);
        // 启动定时器
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
        // With a 3000 ms span and a 1000 ms interval, the tick text counts down in whole seconds.
        // millisUntilFinished / 1000 is integer division, so a tick reporting 2980 ms shows 2.
        countDownTimerUtils
                .setMillisInFuture(3000)
                //3S倒计时。
                .setCountDownInterval(1 * 1000)
                //间隔为1S。
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        // The countdown's end is the only caller of paySuccess shown here, so this
                        // is how the screen moves on.
                        paySuccess();
                    }
                })
                .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvLoadding.setText("审核中（" + millisUntilFinished / 1000 + "S）");
                    }
                })
                .start();
    }

    /**
     * 支付成功提交成功
     */
    private void paySuccess() {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("mealId", service_meal_id);
        IntentManager.jumpToAdvertiseReleaseStateFinish(this, intent);
        // Finishing after the jump removes this screen, so going back from the result screen does
        // not return to the countdown.
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loadding:
                break;
            default:
                break;
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before initEventAndData created the timer.
        // Cancelling keeps the countdown from running on after the screen is gone.
        if (countDownTimerUtils != null)
            countDownTimerUtils.cancel();
    }
}
