package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.List;

/**
 * 品牌分类的广告图: the ads of one brand category in a pager.
 */
public class ClassifyBrandItemImageAdapter extends ViewpagerImageUrlAdapter {

    public ClassifyBrandItemImageAdapter(Context context, List<HomeMainItemBean> list) {
        super(context, list);
    }
}
