/*
 * Callback that receives discover results, or a failure that carries the error message.
 */
package com.zaltanex.app.home.brandpavilion.model;

import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionDiscoverBean;

public interface IBrandPavilionDiscoverModel {
    void onSuccess(BrandPavilionDiscoverBean bean);
    void onFail(String msg);
}
