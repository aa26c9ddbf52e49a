/*
 * Result callbacks for the list request: the bean on success, a message on failure.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaListBean;

public interface IServiceAreaListModel {
    void onSuccess(ServiceAreaListBean serviceAreaListBean);
    void onFail(String msg);
}
