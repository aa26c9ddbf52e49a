package com.zaltanex.app.boutique.model;

import com.zaltanex.app.boutique.bean.BoutiqueCityNameBean;
import com.zaltanex.app.boutique.bean.BoutiqueMerchantsCitysBean;

/**
 * 精品页面城市名称model 接口
 */

public interface IBoutiqueCityNameModel {

    /**
     * 查询可选城市成功
     *  @param boutiquebean
     */
    void onMerchantsCitysSuccess(BoutiqueMerchantsCitysBean boutiquebean);


    // 获取当前城市名成功
    void onCityIdSuccess(BoutiqueCityNameBean boutiquebean);

}
