/*
 * Minimal about screen with only a title bar, used to apply immersive status-bar styling.
 * initEventAndData builds the ImmersionBar configuration, applies it with init, then lays the
 * title bar out beneath the status bar. All MyModel callbacks are empty.
 */
package com.zaltanex.app.my.view;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.MyBean;
import com.zaltanex.app.my.model.MyModel;

/**
 * 测试关于
 */

public class AboutActivityTest extends BaseActivity implements MyModel {

    /**
     * Keeps the configured ImmersionBar that initEventAndData builds and applies.
     */
    private ImmersionBar mImmersionBar;


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_abouttest;
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected void initEventAndData() {
        mImmersionBar = createStatusBarConfig();
        mImmersionBar.init();
        // ImmersionBar shifts the title bar by the status bar height so its content is not drawn
        // under the status bar.
        ImmersionBar.setTitleBar(this, titleBar);
    }

    /**
     * Protected, so a subclass can return its own status-bar configuration. It starts with dark
     * status-bar text and lets the library switch the text colour automatically.
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(true)
                // 状态栏字体和导航栏内容自动变色
                .autoDarkModeEnable(true, 0.2f);
    }



    @Override
    public void onSuccess(MyBean bean) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onExitLoginSuccess(CommSuccessBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
