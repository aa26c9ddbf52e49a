/*
 * Shows an animated loading image while it asks the server for the user's sign-up status, then
 * opens the screen that matches that status and closes itself. The position extra from the
 * launching intent is copied into Constants.appliyInPosition before anything else. When a success
 * response carries data, it jumps and finishes one second later. A non-success code finishes at
 * once, and a failed request finishes after one second without jumping. The GIF drawable started
 * here is recycled in onDestroy.
 */
package com.zaltanex.app.my.inappliy;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.bean.AppliyInStatusBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInStatusLoadingModel;
import com.zaltanex.app.my.inappliy.model.IAppliyInStatusModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyInPayStatusPresenter;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
* 入驻状态查询等待页面，按状态跳转后关闭
*/
public class AppliyInLoadingActivity extends BasePresenterTitleActivity {
    /**
     * Set by the view binding. Its drawable has to be a GifDrawable, or the cast in
     * initEventAndData fails.
     */
    GifImageView loadingImg;

    private GifDrawable gifDrawable;
    private AppliyInPayStatusPresenter inPayStatusPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_appliyin_loading;
    }

    @Override
    protected void createPresenter() {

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
    protected void initEventAndData() {
        // Defaults to 0 when the launching intent has no position extra. The value goes into a
        // static field that the whole app can see.
        Constants.appliyInPosition = getIntent().getIntExtra("position", 0);

        setTitle("提示");

        gifDrawable = (GifDrawable)loadingImg.getDrawable();
        // Started only if not already running, so the animation is not restarted.
        if(!gifDrawable.isRunning()){
            gifDrawable.start();
        }

        // The listener given to the constructor has an empty body. This screen's handling lives in
        // the listener passed to getAppliyInStatusInfo below.
        inPayStatusPresenter = new AppliyInPayStatusPresenter(new IAppliyInStatusModel() {
            @Override
            public void onSuccess(AppliyInStatusBean appliyInResultBean) {

            }
        });
        inPayStatusPresenter.getAppliyInStatusInfo(GlobalConstantUrl.rd3_key, new IAppliyInStatusLoadingModel() {
            @Override
            public void onSuccess(AppliyInStatusBean appliyInResultBean) {
                if (appliyInResultBean == null) {
                    return;
                }
                if (appliyInResultBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (appliyInResultBean.data == null) {
                        return;
                    }
                    setApplyInStatus(mContext,appliyInResultBean.data.status);
                    // The next screen is started first, and this one closes 1000 ms later.
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else {
                    finish();
                }
            }

            @Override
            public void onFail() {
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Maps status 1 to 4 to four target screens, each opened with an empty intent. Any other value
     * starts nothing, but the caller still finishes after the delay.
     */
    private void setApplyInStatus(Context context, int status){
        Intent intent = new Intent();
        switch (status){
            case 1:
                IntentManager.jumpToAppliyIn(context,intent);
                break;

            case 2:
                IntentManager.jumpToAppliyInStatus(context,intent);
                break;

            case 3:
                IntentManager.jumpToAppliyInStatusFinish(context,intent);
                break;

            case 4:
                IntentManager.appliyInWeChatPayPassStatusAct(context,intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initEventAndData never reached the drawable lookup.
        if(gifDrawable != null){
            gifDrawable.recycle();
        }
    }

    @Override
    public void showError(String msg) {

    }
    @Override
    public void useNightMode(boolean isNight) {

    }
}
