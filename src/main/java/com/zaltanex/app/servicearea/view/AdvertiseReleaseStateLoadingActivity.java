/*
 * Shows the review status of an advertising submission, chosen by the "state" extra, and can run a
 * short countdown before moving on to the finish screen. initEventAndData reads the extras and
 * builds the timer when "isLoadding" is true. It then sets the image, texts and button visibility
 * for state "1" (submitted) or "2" (rejected). The timer starts only in the "1" branch. Its finish
 * callback and a tap on the loading label both open the finish screen and close this one. The
 * stored id and mealId are passed on when the user edits again, and onDestroy cancels the timer.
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

public class AdvertiseReleaseStateLoadingActivity extends BasePresenterTitleActivity {


    ImageView ivImage;
    TextView tvExplain1;
    TextView tvExplain2;
    TextView tvReselectPackage;
    TextView tvReedit;
    TextView tvReturn;
    TextView tvLoadding;
    /**
     * Raw "state" extra: "1" and "2" select the two layouts, and any other value, including null
     * from a missing extra, leaves the views as the layout defines them, apart from hiding
     * tvReturn.
     */
    private String state = "";
    /**
     * Read from the "isLoadding" extra with a default of false; it decides whether the timer
     * exists and whether the loading label is shown.
     */
    private boolean isLoadding = false;
    private String id;
    private String mealId;
    /**
     * Stays null unless isLoadding was true, so every use checks for null first.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected int getLayout() {
        return R.layout.activity_advertise_release_statefinish;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("审核状态");
        state = getIntent().getStringExtra("state");

        id = getIntent().getStringExtra("id");
        mealId = getIntent().getStringExtra("mealId");

        isLoadding = getIntent().getBooleanExtra("isLoadding", false);
        // Hidden in every state, before either branch runs.
        tvReturn.setVisibility(View.GONE);

        if (isLoadding) {
            countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();

            // Set up for 3000 ms in total with 1000 ms between ticks, but only started later, in
            // the "1" branch.
            countDownTimerUtils
                    .setMillisInFuture(3000)
                    .setCountDownInterval(1000)
                    .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                        @Override
                        public void onFinish() {
                            Intent intent = new Intent();

                            // The finish screen gets an empty Intent, carrying none of id, mealId
                            // or state.
                            IntentManager.jumpToAdvertiseReleaseStateFinish(AdvertiseReleaseStateLoadingActivity.this, intent);
                            // Finishing right after the jump means back from the finish screen
                            // does not return to this countdown.
                            finish();
                        }
                    })
                    .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                        @Override
                        public void onTick(long time) {
                            // Integer division truncates to whole seconds, e.g. a tick with time
                            // 2999 or 2000 both show "审核中（2S）".
                            tvLoadding.setText("审核中（" + time / 1000 + "S）");
                        }
                    });


        }
        // With the constant on the left of equals, a null state just fails the test.
        if ("1".equals(state)) {
            GlideHelper.showImageView(this, "https://cdn.shop.example/mobile/resources/assets/img/audit_loadding.jpg", ivImage);
            tvExplain1.setText("提交成功，请等待管理员审核！");
            tvExplain2.setVisibility(View.GONE);

            tvReselectPackage.setVisibility(View.GONE);

            tvReedit.setVisibility(View.GONE);

            // The loading label and the countdown appear only when state is "1" and the loading
            // flag is also set.
            if (isLoadding) {
                tvLoadding.setVisibility(View.VISIBLE);
                if (countDownTimerUtils != null) countDownTimerUtils.start();
            }


            // Runs after reedit was hidden above, so it ends visible for any mealId other than
            // "1", including null, and stays gone for "1".
            if (!"1".equals(mealId)) {
                tvReedit.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(state)) {
            GlideHelper.showImageView(this, "https://cdn.shop.example/mobile/resources/assets/img/audit_fail.jpg", ivImage);
            tvExplain1.setText("抱歉，您提交的申请未通过！");
            tvExplain2.setText("如有疑问，请联系客服。");

            tvReselectPackage.setVisibility(View.GONE);

            tvReedit.setVisibility(View.GONE);


        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Only the reedit and loading ids have cases, and both finish this activity after the jump.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_reedit:
                // Hands the id and mealId this screen received on to the fill-in screen.
                intent.putExtra("id", id);
                intent.putExtra("mealId", mealId);
                IntentManager.jumpToAdvertiseReleaseFillInfo(this, intent);
                finish();
                break;
            case R.id.tv_loadding:
                IntentManager.jumpToAdvertiseReleaseStateFinish(this, intent);
                finish();
                break;

        }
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer exists only when isLoadding was true, hence the null check; cancel is called
        // even if the timer was never started, as with state "2".
        if (countDownTimerUtils != null) countDownTimerUtils.cancel();
    }
}
