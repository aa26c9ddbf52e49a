/*
 * Callback for brand and company requests: one failure method and four success overloads. The
 * overload is chosen by reply type, so two requests that return the same type share an overload.
 */
package com.zaltanex.app.home.hotcake.model;

import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;

/**商家推荐***************/
public interface BrandRecommendationModel {
    void onFail(String fail);

    void onsSuccess(String response);

    void onsSuccess(HotCakeBurstingGoodsBean response);

    void onsSuccess(CustomerCenterBean response);

    void onsSuccess(ComponyBean response);

}
