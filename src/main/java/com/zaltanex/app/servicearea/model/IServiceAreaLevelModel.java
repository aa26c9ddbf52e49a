/*
 * Success-only callback that delivers the loaded ServiceAreaLevel bean.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaLevel;

public interface IServiceAreaLevelModel {
    void onLevelSuccess(ServiceAreaLevel levelBean);
}
