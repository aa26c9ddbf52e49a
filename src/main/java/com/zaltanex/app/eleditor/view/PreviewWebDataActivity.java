/*
 * Renders the "data" extra as UTF-8 HTML in a WebView, with the "title" extra as the screen title;
 * each extra is treated as empty when absent. The presenter, night-mode and error hooks do
 * nothing.
 */
package com.zaltanex.app.eleditor.view;

import android.webkit.WebView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * Previews the HTML of the "data" extra under the "title" extra.
 */
public class PreviewWebDataActivity extends BasePresenterTitleActivity {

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
        String data = getIntent().getStringExtra("data");
        setTitle(title == null ? "" : title);
        webview = findViewById(R.id.webview);
        // A null base URL loads the page as about:blank, so relative links and images in the HTML
        // have no base to resolve against.
        webview.loadDataWithBaseURL(null, data == null ? "" : data, "text/html", "UTF-8", null);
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
}
