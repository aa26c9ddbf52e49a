/*
 * Receives the merchants index ads response from CircleMerchantsIndexAdsPresenter, which may pass
 * on a null result.
 */
package com.zaltanex.app.home.localbusinesscircle.model;

import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantsIndexAdsBean;

public interface ICircleMerchantsIndexAdsModel {
    void onMerchantsIndexSuccess(CircleMerchantsIndexAdsBean circleMerchantsIndexAdsBean);
}
