/*
 * Shows a splash screen whose background image and colour come from local storage or, when nothing
 * is cached, from the presenter's V2 request, then leaves for the service-area or main screen.
 * initEventAndData sets the shared session key, reads the entrance flag, turns the screen size
 * into the describe key and picks a path. The cached path starts the timer at once, while the
 * request path starts it in onSuccess, onSuccessV2 or onFail. Both a tap on the skip text and the
 * timer's finish call next, which opens the target screen and finishes this one.
 */
package com.zaltanex.app.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.SplashBean;
import com.zaltanex.app.login.bean.SplashBeanV2;
import com.zaltanex.app.login.model.SplashModel;
import com.zaltanex.app.login.presenter.SplashPresenter;
import com.zaltanex.app.timecountUtil.TimeCountUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.sharedpreference.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class SplashActivity extends BaseActivity implements TimeCountUtil.onTimeHandle, SplashModel {
    /**
     * Screen-size key compared with each server entry's describe in SplashBackgroud; setDescribe
     * replaces this default.
     */
    private String describe = "1080*1920";
    private TimeCountUtil countUtil;
    private RelativeLayout rlBg;
    private ImageView ivBg;
    private TextView tvTime;
    // 为1时跳转服务区页面，否则跳转首页
    private int is_home_entrance;
    private SplashPresenter splashPresenter;
    private Bitmap bitmap;
    private int mScreenWidth;
    private int mScreenHight;
    private String session_key;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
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
        // rd3_key ends up holding the saved key, or an empty string when none is saved.
        session_key = SPUtils.get(SplashActivity.this, "session_key", "").toString();
        if (!"".equals(session_key)) {
            GlobalConstantUrl.rd3_key = session_key;
        } else {
            GlobalConstantUrl.rd3_key = "";
        }
        is_home_entrance = (int) SPUtils.get(this, "is_home_servicearea", 0);
        rlBg = (RelativeLayout) findViewById(R.id.rl_bg);
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        tvTime = (TextView) findViewById(R.id.tv_time);
        // The timer gets 3000 and 1000 with this activity as handler, so its ticks reach
        // onTimeTick and its end reaches onTimeFinish; it is started in one of the branches below,
        // not here.
        countUtil = new TimeCountUtil(3000, 1000, this);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        WindowManager wm = (WindowManager) SplashActivity.this.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();//获取Display对象
        mScreenWidth = display.getWidth();
        mScreenHight = display.getHeight();
        System.out.println("图片本身的宽度高度---mScreenWidth=" + mScreenWidth);
        System.out.println("图片本身的宽度高度---mScreenWidth=" + display.getHeight());

        setDescribe(mScreenWidth, mScreenHight);
        splashPresenter = new SplashPresenter(SplashActivity.this);

        String splash_bg = SharedPreferenceUtil.getInstance(SplashActivity.this).getString("splash_bg", "");

        // No cached image name: ask the presenter for data, and the timer starts only from its
        // callback, so the skip countdown waits for a reply or a failure.
        if (TextUtils.isEmpty(splash_bg)) {

            splashPresenter.getSplashDataV2();
        } else {

            GlideHelper.showSplashImageView(this, "https://images.example/" + splash_bg, ivBg);
            Object backcolor = SPUtils.get(SplashActivity.this, "splash_bgcolor", "");
            // Concatenation turns a missing value into the text "null", which the '#' check
            // rejects; a colour parseColor cannot read throws and is ignored, leaving the layout's
            // own background.
            String color = "" + backcolor;
            if (color != null && !"".equals(color) && color.contains("#")) {
                try {
                    rlBg.setBackgroundColor(Color.parseColor(color));
                } catch (Exception e) {
                }
            }
            if (countUtil != null) {
                countUtil.start();
            }
        }
        Log.e("wpb",splash_bg);
    }

    /**
     * Uses the first entry whose describe equals this screen's key, else the first entry; e.g. a
     * 1440*2560 screen with entries 1080*1920 and 720*1280 gets the 1080*1920 entry at index 0,
     * and an empty list changes nothing.
     */
    protected void SplashBackgroud(List<SplashBeanV2.DataBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        boolean isfind = true;
        for (int i = 0; i < data.size(); i++) {
            String describetemp = describe;
            String describeurl = data.get(i).describe;
            if (describetemp.equals(describeurl)) {
                //设置背景
                saveBg_30(data.get(i).backcolor, data.get(i).url);
                isfind = false;
                break;
            }
        }
        if (isfind) {

            saveBg_30(data.get(0).backcolor, data.get(0).url);
        }
    }

    protected void saveBg_30(String backcolor, String url) {
        //设置背景
        SharedPreferenceUtil.getInstance(SplashActivity.this).setString("splash_bg", url, 1800);
        if (backcolor != null) {
            SPUtils.put(SplashActivity.this, "splash_bgcolor", backcolor);
        }
        GlideHelper.showSplashImageView(this, "https://images.example/" + url, ivBg);
        if (backcolor != null && !"".equals(backcolor)) {
            try {
                rlBg.setBackgroundColor(Color.parseColor(backcolor));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSuccess(SplashBean body) {
        // The timer starts before any check, so an empty or error response still moves on to the
        // next screen when the timer ends.
        if (countUtil != null) {
            countUtil.start();
        }
        if (body == null) {
            return;
        }
        if (body.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (body.data == null) return;
            // Handled like saveBg_30, except that the colour is written without a null check.
            SharedPreferenceUtil.getInstance(SplashActivity.this).setString("splash_bg", body.data.url, 1800);
            SPUtils.put(SplashActivity.this, "splash_bgcolor", body.data.backcolor);
            GlideHelper.showSplashImageView(this, "https://images.example/" + body.data.url, ivBg);
            if (body.data.backcolor != null && !"".equals(body.data.backcolor)) {
                try {
                    rlBg.setBackgroundColor(Color.parseColor(body.data.backcolor));
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * 数据返回成功（用新的）
     *
     * @param body 闪屏页背景数据
     */
    @Override
    public void onSuccessV2(SplashBeanV2 body) {
        if (countUtil != null) {
            countUtil.start();
        }
        if (body == null) {
            return;
        }
        if (body.data == null) {
            return;
        }
        if (!(body.code == Constants.WEB_RESP_CODE_SUCCESS)) {
            return;
        }
        SplashBackgroud(body.data);
    }

    @Override
    public void onFail() {
        // A failed request keeps the default background but still starts the timer, so the screen
        // still advances.
        if (countUtil != null) {
            countUtil.start();
        }
    }


    /**
     * 1080 wide under 2020 high and 720 wide under 1050 high both become 1080*1920; any other size
     * is width*height, e.g. 1080x2160 gives 1080*2160.
     */
    private void setDescribe(int width, int height) {
        int result_width = width;
        int result_height = height;
        if (result_width == 1080) {
            if (result_height < 2020) {
                describe = "1080*1920";
                return;
            }
        }

        if (result_width == 720) {
            if (result_height < 1050) {

                describe = "1080*1920";
                return;
            }
        }
        describe = width + "*" + height;

    }


    /**
     * Holds the activity weakly so a queued message does not keep it alive; message 111 puts
     * bitmap into ivBg, and nothing is done once the activity is gone.
     */
    private class myHandle extends Handler {
        private final WeakReference<Activity> mActivity;

        private myHandle(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 111) {
                ivBg.setImageBitmap(bitmap);
            }
            super.handleMessage(msg);
        }
    }


    private void setFullScreenWidth(String bgUrl) {
        Glide.with(SplashActivity.this)
                .load("https://images.example/" + bgUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // The 0.1 factors cancel, leaving screen width over image width: a
                        // 540-pixel-wide image on a 1080 screen gives 2.0, so a 600-pixel height
                        // becomes 1200.
                        float s = (float) (0.1 * mScreenWidth) / (float) (0.1 * width);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
                        layoutParams.height = (int) (s * height);
                        layoutParams.width = mScreenWidth;
                        System.out.println("图片本身的宽度高度---width=" + width + "---height=" + height);
                        System.out.println("图片设置后的宽度高度---width=" + layoutParams.width + "---height=" + layoutParams.height);
                        // The scaled size only feeds the log lines; the view ends up at the full
                        // screen width and height.
                        layoutParams.height = mScreenHight;
                        layoutParams.width = mScreenWidth;
                        ivBg.setLayoutParams(layoutParams);
                        ivBg.setImageBitmap(resource);

                    }
                });

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent ev) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back keeps the user here; only the skip text or the timer leaves.
            return true;
        }
        return super.onKeyDown(keyCode, ev);
    }

    private void next() {
        if (is_home_entrance==1){
            IntentManager.jumpToServiceAreaActivity(SplashActivity.this, new Intent());
        }else {
            IntentManager.jumpToMainActivity(SplashActivity.this, new Intent());
        }

        // Finishing removes the splash, so back from the target screen does not return here.
        finish();
    }

    @Override
    public void onTimeTick(long ms) {
        tvTime.setText(ms + "S 跳过");
    }

    @Override
    public void onTimeFinish() {
        next();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending finish from calling next after the activity is gone.
        if (countUtil != null) {
            countUtil.cancel();
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
