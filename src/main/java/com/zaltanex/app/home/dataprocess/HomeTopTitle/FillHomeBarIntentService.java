/*
 * Strategy contract for taps on home-bar icons: each implementation turns a context and the tapped
 * item into navigation.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;

/**
 * 首页列表图标跳转处理
 */
public interface FillHomeBarIntentService {
    void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean);
}
