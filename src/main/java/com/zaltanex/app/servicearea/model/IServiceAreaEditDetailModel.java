/*
 * Success-only callback carrying the bean with the edit detail data.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaEditDetailBean;

public interface IServiceAreaEditDetailModel {
    void onEditSuccess(ServiceAreaEditDetailBean adBean);
}
