package com.zaltanex.app.home;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.servicearea.bean.MapChooseBean;
import com.zaltanex.app.servicearea.tencentMaps.TencentMapConstants;
import com.zaltanex.app.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class MapChooseActivity extends BasePresenterTitleActivity {
    WebView mWebView;
    public String lng;
    public String lat;
    @Override
    protected int getLayout() {
        return R.layout.activity_map_choose;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        Log.e("wpb转换前",lat+"----"+lng);
        String showmapurl = "";
        // Both extras are needed for a coord parameter: lat 31.2 and lng 121.4 add
        // &coord=31.2,121.4. parseDouble throws NumberFormatException on non-numeric text, and it
        // does so before the page loads.
        if (lat != null && lng != null) {
            showmapurl = TencentMapConstants.TecentMapShowUrl + "&coord=" + lat + "," + lng;
            LatLng Baidu=BD2GCJ(new LatLng(Double.parseDouble(lat),Double.parseDouble(lng)));
            Log.e("wpb转换后",Baidu.latitude+","+Baidu.longitude);
        } else {
            showmapurl = TencentMapConstants.TecentMapShowUrl;
        }

        System.out.println("地图url=" + showmapurl);
        setTitle("地图选点");
        //设置在webview中打开连接
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); //设置渲染优先级
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setJavaScriptEnabled(true); //可用JS
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setMinimumFontSize(mWebView.getSettings().getMinimumFontSize() + 8); //设置最小字体
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL); //设置字体尺寸
        mWebView.setVerticalScrollbarOverlay(true);
        // The client is installed before loadUrl at the end, so navigations started from the first
        // page already pass through it.
        mWebView.setWebViewClient(new WebViewClient() {
            //回调shouleOverrideUrlLoading

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-callback URLs are loaded in this same WebView rather than handed elsewhere;
                // returning true below tells the WebView the navigation has been dealt with.
                if (!url.startsWith("http://callback")) {
                    view.loadUrl(url);
                } else {
                    try {
                        LogUtil.i(url);
                        // Uri decodes each query value as it is read, so the values read below
                        // come out as plain text.
                        LogUtil.i(URLDecoder.decode(url, "UTF-8"));
                        Uri uri = Uri.parse(url);
                        String latng = uri.getQueryParameter("latng");
                        // latng must hold latitude and longitude separated by a comma:
                        // latng=31.2,121.4 gives lat 31.2 and lng 121.4. A missing latng, or one
                        // without a comma, throws here, and only UnsupportedEncodingException is
                        // caught.
                        String[] split = latng.split(",");
                        String lat = split[0];
                        String lng = split[1];
                        String addr = uri.getQueryParameter("addr");
                        String name = uri.getQueryParameter("name");
                        MapChooseBean mapChooseBean = new MapChooseBean();
                        mapChooseBean.lat = lat;
                        mapChooseBean.lng = lng;
                        mapChooseBean.name = name;
                        mapChooseBean.address = addr;
                        Intent intent = new Intent();
                        intent.putExtra("bean", mapChooseBean);
                        // The pick goes back to the caller under the extra key bean with result
                        // code 100, and is also posted on the event bus as an AddressItemBean with
                        // -1 as its last argument.
                        setResult(100, intent);
                        EventBusUtils.post(new AddressItemBean(addr, lat, lng, -1));
                        MapChooseActivity.this.finish();
                        LogUtil.i(uri.getQueryParameter("addr"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

        });

        mWebView.loadUrl(showmapurl);
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
    static final double pi = Math.PI;
    /**
     * x_pi is pi * 3000 / 180, about 52.36; both conversions use it to scale the small sine and
     * cosine corrections.
     */
    private static final double x_pi = pi * 3000.0 / 180.0;

    /**
     * 百度坐标系 (BD-09) 转换为 国测局坐标系 (GCJ-02)
     */
    public static LatLng BD2GCJ(LatLng bdPoint) {
        // Removes the fixed offsets 0.0065 from longitude and 0.006 from latitude, goes to polar
        // form, reduces the radius and angle by small corrections and converts back. Example: BD
        // point (lat 0.006, lng 0.0065) gives x = y = 0, z = 0 and theta = -0.000003, so the
        // result is (0, 0).
        double GCJ_LATITUDE;
        double GCJ_LONGITUDE;
        double bd_lon = bdPoint.longitude;
        double bd_lat = bdPoint.latitude;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        GCJ_LONGITUDE = z * Math.cos(theta);
        GCJ_LATITUDE = z * Math.sin(theta);
        return new LatLng(GCJ_LATITUDE, GCJ_LONGITUDE);
    }

    /**
     * 国测局坐标系 (GCJ-02) 转换为 百度坐标系 (BD-09)
     */
    public static LatLng GCJ2BD(LatLng gcjPoint) {
        // Reverses BD2GCJ: the corrections are added in polar form and the offsets are added last.
        // Example: GCJ point (0, 0) gives z = 0 and theta = 0.000003, so the result is lat 0.006,
        // lng 0.0065, which BD2GCJ maps back to (0, 0).
        double z = Math.sqrt(gcjPoint.longitude * gcjPoint.longitude + gcjPoint.latitude * gcjPoint.latitude) + 0.00002 * Math.sin(gcjPoint.latitude * x_pi);
        double theta = Math.atan2(gcjPoint.latitude, gcjPoint.longitude) + 0.000003 * Math.cos(gcjPoint.longitude * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lon);
    }

}
