/*
 * Callback that receives the parsed profession list from HomeBusinessProfessionPresenter; it has
 * no failure method.
 */
package com.zaltanex.app.home.businesscenter.model;

import com.zaltanex.app.home.businesscenter.bean.HomeBusinessProfessionBean;

/**
 * 描述: 商家中心获取行业信息Model
 */

public interface IBusinessCenterProfessionModel {
    void onSuccess(HomeBusinessProfessionBean professionBean);
}
