/*
 * Callback through which CommonRegionLevelPresenter delivers each region-level response.
 */
package com.zaltanex.app.common.model;

import com.zaltanex.app.common.Bean.CommonRegionLevelBean;

public interface ICommonRegionLevelModel {
    void onCommonRegionLevelSuccess(CommonRegionLevelBean commonRegionLevelBean);
}
