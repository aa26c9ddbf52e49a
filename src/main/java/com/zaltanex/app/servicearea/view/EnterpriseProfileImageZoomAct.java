/*
 * Shows an HTML body passed in the intent inside a zoomable WebView and closes itself with a
 * zoom-out animation. initEventAndData reads the "body" extra, configures the WebView, loads the
 * markup, and makes a tap on the surrounding frame finish the screen. The back key takes the same
 * onFinish route.
 */
package com.zaltanex.app.servicearea.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;

public class EnterpriseProfileImageZoomAct extends BaseActivity {

    /**
     * fl and wvIntroduction are assigned by EnterpriseProfileImageZoomAct_ViewBinding and stay
     * null until it has run.
     */
    FrameLayout fl;
    WebView wvIntroduction;
    private String body;

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_rrofile_imagezoom;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        body = intent.getStringExtra("body");

        WebSettings webSettings = wvIntroduction.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // A wide viewport together with overview mode starts the page zoomed out to fit the screen
        // width, and the zoom settings let the user pinch in.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The body is loaded against a fixed base URL, so relative image and link paths in the
        // markup resolve against that host.
        wvIntroduction.loadDataWithBaseURL("https://ossalbum.example/", body, "text/html", "utf-8", null);
        fl.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onFinish();
            }
        });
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出动画特效
    public void onFinish() {
        // overridePendingTransition must directly follow finish; 0 means no enter animation for
        // the screen underneath, and zoom_exit animates this one away.
        finish();
        overridePendingTransition(0, R.anim.zoom_exit);
    }
}
