package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.BrandAllBean;

import java.util.List;

/**
 * 分类下的品牌: all brands of one group in a single grid.
 */
public class ClassifyBrandGridViewItemAdpter extends ClassifyBrandPinPaiEightGridViewAdpter {

    public ClassifyBrandGridViewItemAdpter(Context context, List<BrandAllBean.BrandBean> list) {
        super(context, list, 0, Integer.MAX_VALUE);
    }
}
