/*
 * Success-only callback that delivers the loaded ServiceAreaRegionBean.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;

public interface IServiceAreaRegionModel {
    void onRegionSuccess(ServiceAreaRegionBean adBean);
}
