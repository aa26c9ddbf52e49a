/*
 * Callback pair through which BoutiquePresenter reports a shop-page result: the whole reply on
 * success, or the server's message on failure.
 */
package com.zaltanex.app.boutique.model;

import com.zaltanex.app.boutique.bean.BoutiqueBean;

/**
 * 精品页面 model 接口
 */

public interface IBoutiqueModel {

    void onSuccess(BoutiqueBean boutiqueBean);

    void onFail(String msg);

}
