package com.zaltanex.app.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web views that show HTML from the server, one picture, or a page, fitted to the screen's width.
 */
public class WebViewUtil {

    private static final String FIT_WIDTH = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;}</style></head>";

    /** HTML text, its images no wider than the view. */
    public static void setWebView(WebView webView, String html) {
        settings(webView);
        webView.loadDataWithBaseURL(null, "<html>" + FIT_WIDTH + "<body>" + (html == null ? "" : html)
                + "</body></html>", "text/html", "utf-8", null);
    }

    /** One picture at the given address, as wide as the view. */
    public static void setWebViewLink(WebView webView, String imageUrl) {
        settings(webView);
        webView.loadDataWithBaseURL(null, "<html>" + FIT_WIDTH + "<body><img src=\"" + imageUrl
                + "\" style=\"width:100%\"/></body></html>", "text/html", "utf-8", null);
    }

    /** A page or file at the given address, zoomed to fit. */
    public static void initWebView(WebView webView, String url) {
        WebSettings settings = settings(webView);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.loadUrl(url);
    }

    private static WebSettings settings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        return settings;
    }
}
