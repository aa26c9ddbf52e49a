/*
 * Follows the common web screen's flow in another package. It reads the title and url extras,
 * shows the title or an empty one, and turns JavaScript on. A plain WebViewClient keeps navigation
 * inside the WebView, and the url is loaded only when it is present. Back goes to the previous
 * page while there is one, then leaves the activity.
 */
package com.zaltanex.app.xweb.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * Shows the web page of the "url" extra (agreements, policies, H5 pages) under the "title" extra.
 */
public class CommonWebNewActivity extends BasePresenterTitleActivity {

    /**
     * Package-visible so the generated binding can set it before initEventAndData uses it.
     */
    WebView webview;

    @Override
    protected int getLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitle(title == null ? "" : title);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        if (url != null) {
            webview.loadUrl(url);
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
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
