/*
 * Shows a pair of bundled splash images chosen by screen size, then opens SplashActivity and
 * finishes. initEventAndData picks the pair and two ratios, sizes both views to the window width
 * and starts a timer built with 2000 and 1000. onStop cancels the timer and onRestart starts it
 * again, so the hand-off only comes while this screen is shown.
 */
package com.zaltanex.app.login;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.timecountUtil.TimeCountUtil;
import com.zaltanex.app.utils.DisplayUtil;

public class SplashOneActivity extends BaseActivity implements TimeCountUtil.onTimeHandle {
    ImageView top_img;
    ImageView bottom_img;
    int width;
    int height;
    double bili = 0;
    double widthBl;
    double heightBl;
    private TimeCountUtil countUtil;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash_one;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        width = DisplayUtil.getWindowWidth(mContext);
        height = DisplayUtil.getWindowHight(mContext);
        // Branches are tried in order: exactly 1080x1920, any 720-wide screen, 1080 wide and
        // taller than 1920, then everything else, including 1080 wide and shorter than 1920.
        if (width == 1080 & height == 1920) {
            //[1080, 1920]
            widthBl = 0.75;
            heightBl = 2.21;
            top_img.setImageResource(R.mipmap.top_one_zero_eight_zero);
            bottom_img.setImageResource(R.mipmap.bottom_one_zero_eight_zero);
        } else if (width == 720) {
            widthBl = 0.62;
            heightBl = 1.96;
            top_img.setImageResource(R.mipmap.top_one_two_six_four);
            bottom_img.setImageResource(R.mipmap.bottom_one_two_six_four);
        } else if (width == 1080 && height > 1920) {
            widthBl = 0.68;
            heightBl = 1.89;
            top_img.setImageResource(R.mipmap.top_two_one_six_zero);
            bottom_img.setImageResource(R.mipmap.bottom_two_one_six_zero);
        } else {//其他
            widthBl = 0.57;
            heightBl = 2.23;
            top_img.setImageResource(R.mipmap.top_mate);
            bottom_img.setImageResource(R.mipmap.bottom_mate);
        }
        // Both views take the window width with height = width / ratio; on 1080x1920 the top gets
        // 1080 / 0.75 = 1440 and the bottom 1080 / 2.21, cast down to 488.
        LinearLayout.LayoutParams bottom_imgParams = (LinearLayout.LayoutParams) bottom_img.getLayoutParams();
        bottom_imgParams.width = DisplayUtil.getWindowWidth(mContext);
        bottom_imgParams.height = (int) (DisplayUtil.getWindowWidth(mContext) / heightBl);
        bottom_img.setLayoutParams(bottom_imgParams);
        LinearLayout.LayoutParams top_imgParams = (LinearLayout.LayoutParams) top_img.getLayoutParams();
        top_imgParams.width = DisplayUtil.getWindowWidth(mContext);
        top_imgParams.height = (int) (DisplayUtil.getWindowWidth(mContext) / widthBl);
        top_img.setLayoutParams(top_imgParams);

        countUtil = new TimeCountUtil(2000, 1000, SplashOneActivity.this);
        if (countUtil != null) {
            countUtil.start();
        }
        Log.e("wpb", "开始倒计时");
    }

    @Override
    protected void onStop() {
        // Cancelling keeps the timer from opening SplashActivity while this screen is in the
        // background.
        super.onStop();
        if (countUtil != null) {
            countUtil.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (countUtil != null) {
            countUtil.start();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onTimeTick(long ms) {

    }

    @Override
    public void onTimeFinish() {
        //倒计时
        Log.e("wpb", "倒计时结束，跳转");
        // finish drops this screen, so back from SplashActivity does not return to it.
        gotoActivity(SplashActivity.class);
        finish();
    }
}
