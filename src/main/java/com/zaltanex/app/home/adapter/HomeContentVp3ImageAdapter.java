package com.zaltanex.app.home.adapter;

import android.content.Context;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.List;

/**
 * 首页vp3广告图片适配器: the same looping pager of ad images as HomeContentVPImageAdapter.
 */
public class HomeContentVp3ImageAdapter extends HomeContentVPImageAdapter {

    public HomeContentVp3ImageAdapter(Context context, List<HomeMainItemBean> list) {
        super(context, list);
    }
}
