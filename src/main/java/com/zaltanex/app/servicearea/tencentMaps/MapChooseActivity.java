package com.zaltanex.app.servicearea.tencentMaps;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.servicearea.bean.MapChooseBean;
import com.zaltanex.app.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import butterknife.BindView;

public class MapChooseActivity extends BasePresenterTitleActivity {

    /**
     * Starting position from the intent; 0 means absent, since getDoubleExtra defaults to 0.
     */
    public double lat;
    public double lng;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    protected int getLayout() {
        return R.layout.activity_map_choose;
    }

    @Override
    protected void initEventAndData() {
        //获取上个页面是否有相应的位置信息 传过来的
        lat = getIntent().getDoubleExtra("lat", 0);

        lng = getIntent().getDoubleExtra("lng", 0);

        //获取需要跳转的url的拼接

        String url;
        // Both values must be non-zero, so a point with only one coordinate at exactly 0 is
        // treated as no position and the plain URL is used. Example: lat 31.2 and lng 121.5 append
        // "&coord=31.2,121.5".
        if (lat != 0 && lng != 0) {
            url = TencentMapConstants.TecentMapShowUrl + "&coord=" + lat + "," + lng;
        } else {
            url = TencentMapConstants.TecentMapShowUrl;
        }

        setTitle("地图选点");

        final WebSettings setting = mWebView.getSettings();
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setSupportMultipleWindows(true);
        setting.setJavaScriptEnabled(true);
        setting.setSavePassword(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Raises the minimum font size by 8 over the WebView's current value rather than setting
        // an absolute size.
        setting.setMinimumFontSize(setting.getMinimumFontSize() + 8);
        setting.setAllowFileAccess(false);
        setting.setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.setVerticalScrollbarOverlay(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Because the method always returns true, the WebView does not load any URL on its
                // own. Non-callback URLs are loaded explicitly here, and callback URLs are
                // consumed without being loaded.
                if (!url.startsWith("http://callback")) {
                    view.loadUrl(url);
                } else {
                    //截取url中的数据获取经纬度
                    try {
                        LogUtil.i(url);
                        // Uri decodes each query value as it is read, so an encoded comma in latng
                        // also acts as a separator. Example: latng=30.5%2C114.3 gives "30.5" and
                        // "114.3".
                        String urlData = URLDecoder.decode(url, "UTF-8");
                        LogUtil.i(urlData);
                        Uri uri = Uri.parse(url);
                        //分割“，”逗号取出经纬度，类型为String
                        String[] split = uri.getQueryParameter("latng").split(",");
                        String latne = split[0];
                        String lngne = split[1];
                        String addr = uri.getQueryParameter("addr");
                        String name = uri.getQueryParameter("name");

                        MapChooseBean bean=new MapChooseBean();
                        bean.lat = latne;
                        bean.lng = lngne;
                        bean.name = name;
                        bean.address = addr;

                        Intent intent=new Intent();
                        intent.putExtra("bean",bean);

                        // The result code is 100 rather than RESULT_OK (-1), so the caller's
                        // onActivityResult must compare against 100.
                        setResult(100,intent);
                        finish();
                        LogUtil.i(uri.getQueryParameter("addr"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        mWebView.loadUrl(url);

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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
