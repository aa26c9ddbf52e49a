/*
 * Fills grid cells from the brands of a category, one page at a time, by giving the paging parent
 * each brand's name and logo path.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.BrandAllBean;

import java.util.List;

/**
 * 分类下的品牌宫格: one page of the brands of a category.
 */
public class ClassifyBrandPinPaiEightGridViewAdpter extends ClassifyGridCellAdapter<BrandAllBean.BrandBean> {

    public ClassifyBrandPinPaiEightGridViewAdpter(Context context, List<BrandAllBean.BrandBean> list, int page, int pageSize) {
        super(context, list, page, pageSize);
    }

    @Override
    String name(BrandAllBean.BrandBean item) {
        return item.brand_name;
    }

    @Override
    String icon(BrandAllBean.BrandBean item) {
        // The logo is a path below the image host, and a null logo makes the parent hide the
        // cell's icon.
        return item.brand_logo;
    }
}
