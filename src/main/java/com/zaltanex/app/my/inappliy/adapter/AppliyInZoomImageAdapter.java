/*
 * Supplies ViewPager pages that each show one entry of the photos list in its own WebView. Each
 * entry is loaded as a URL rather than decoded as an image. instantiateItem inflates a page, sets
 * up the WebView for zoomable, width-fitted display, loads the entry for that position and adds
 * the page to the container. destroyItem removes the page and stops and destroys its WebView.
 * Tapping any page calls onFinish on the optional IMagnifyImageView callback, which all pages
 * share through one field.
 */
package com.zaltanex.app.my.inappliy.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaltanex.app.R;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.List;

public class AppliyInZoomImageAdapter extends PagerAdapter {
    private List<String> photos;
    private Context mContext;

    public AppliyInZoomImageAdapter(Context context, List<String> photos) {
        this.photos = photos;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in, which is held by reference and must be
        // non-null; after changing that list, call notifyDataSetChanged so the pager sees it.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object instantiateItem returns is the inflated page view itself, so identity
        // comparison pairs them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // After destroy the WebView must not be used again, so this teardown runs only when the
        // pager drops the page.
        WebView wv = view.findViewById(R.id.wv_);
        wv.stopLoading();
        wv.destroy();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false, so the explicit addView below attaches the page exactly once.
        View view = LayoutInflater.from(mContext).inflate(R.layout.preview_image_item_appliyin, container, false);
        WebView wv= view.findViewById(R.id.wv_);
        WebSettings webSettings =wv.getSettings();
        //保存密码
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        //支持地理定位
        webSettings.setGeolocationEnabled(true);//启用地理定位
        //支持本地存储
        webSettings.setDomStorageEnabled (true);
        //请求焦点
        wv.requestFocus();
        // JavaScript设置
        webSettings.setJavaScriptEnabled(true);//启动JS
        webSettings.setAllowFileAccess(true);   //允许访问文件
        webSettings.setSupportZoom(true);       //支持缩放
        webSettings.setBuiltInZoomControls(true); //启用内置缩放
        // Pinch zoom works through the built-in zoom support while the on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        // Wide viewport plus overview mode make the page start zoomed out to fit its width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持自适应屏幕大小
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Each list entry is passed unchanged as the URL; position stays within 0 to getCount() -
        // 1.
        wv.loadUrl(photos.get(position));
        wv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be unset, so a tap does nothing until setIMagnifyImageView is
                // called. The field is read at tap time, so setting it later also affects pages
                // already built.
                if (null != iMagnifyImageView) {
                    iMagnifyImageView.onFinish();
                }
            }
        });
        container.addView(view);
        return view;
    }

    private IMagnifyImageView iMagnifyImageView;

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }
}
