/*
 * Displays one image, whose URL arrives in the imageUrl intent extra, by wrapping it in a small
 * HTML page inside a WebView. The settings are applied before the page loads so zoom and
 * wide-viewport layout take effect. The WebView is destroyed together with the activity.
 */
package com.zaltanex.app.home.view.loadpicture;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * 显示图片
 */
public class LoadPictureActivity extends BasePresenterTitleActivity {

    WebView wvBg;
    private String imageUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_load_picture;
    }

    @Override
    protected void initEventAndData() {
        imageUrl = getIntent().getStringExtra("imageUrl");
        setTitle("");
        WebSettings mWebSettings = wvBg.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        // Wide viewport plus overview mode opens the page zoomed out to the screen width. Together
        // with the 100% width style, this fits the image horizontally.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 滚动条叠加显示在内容区域内
        wvBg.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 转义地址，防止其内容被当作 HTML 或脚本执行
        String safeUrl = imageUrl == null ? null : TextUtils.htmlEncode(imageUrl);
        body = "<html><img style= width:100%;height:auto src='" + safeUrl + "' /></html>";
        // With a null base URL the page has no origin of its own, so the image src has to be an
        // absolute URL to load.
        wvBg.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    private String body;

    @Override
    public void useNightMode(boolean isNight) {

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
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where binding never assigned wvBg. destroy releases the
        // WebView's resources.
        if (wvBg != null) wvBg.destroy();
    }
}
