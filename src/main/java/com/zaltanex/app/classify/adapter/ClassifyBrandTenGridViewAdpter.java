/*
 * Feeds the paging grid parent with recommended brands, each cell showing brand_name and
 * brand_logo, while the page index and size pick the slice.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.BrandRecomBean;

import java.util.List;

/**
 * 推荐品牌宫格: one page of the recommended brands.
 */
public class ClassifyBrandTenGridViewAdpter extends ClassifyGridCellAdapter<BrandRecomBean> {

    public ClassifyBrandTenGridViewAdpter(Context context, List<BrandRecomBean> list, int page, int pageSize) {
        super(context, list, page, pageSize);
    }

    @Override
    String name(BrandRecomBean item) {
        return item.brand_name;
    }

    @Override
    String icon(BrandRecomBean item) {
        // A null logo makes the shared cell hide its icon instead of loading an image.
        return item.brand_logo;
    }
}
