/*
 * Shows one page of recommended brands exactly as the ten-cell parent does, with the same paging,
 * names and logos.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.BrandRecomBean;

import java.util.List;

/**
 * 品牌中心的推荐品牌宫格: one page of the recommended brands.
 */
public class ClassifyBrandEightGridViewAdpter extends ClassifyBrandTenGridViewAdpter {

    /**
     * The page index and page size pick the slice of the list, as in the shared grid parent.
     */
    public ClassifyBrandEightGridViewAdpter(Context context, List<BrandRecomBean> list, int page, int pageSize) {
        super(context, list, page, pageSize);
    }
}
