/*
 * Success-only callback carrying the investment categories bean once it is loaded.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaInvestmentCatsBean;

public interface IServiceAreaInvestmentCatsModel {
    void onInvestmentCatsSuccess(ServiceAreaInvestmentCatsBean adBean);
}
