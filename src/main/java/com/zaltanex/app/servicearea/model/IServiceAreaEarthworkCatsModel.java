/*
 * Success-only callback that hands back the earthwork categories bean.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaEarthworkCatsBean;

public interface IServiceAreaEarthworkCatsModel {
    void onEarthworkSuccess(ServiceAreaEarthworkCatsBean adBean);
}
