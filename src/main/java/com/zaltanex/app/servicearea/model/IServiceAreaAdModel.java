/*
 * Callbacks for the ad request and the home list request. Only the list has a failure callback,
 * and it carries no details.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ConstructionMachineryBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdBean;

public interface IServiceAreaAdModel {
    void onServiceAreaAdSuccess(ServiceAreaAdBean adBean);

    void onServiceAreaHomeListSuccess(ConstructionMachineryBean adListBean);

    void onServiceAreaHomeListFail();
}
