/*
 * Result callbacks for the search-word request: the bean on success, a message on failure.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaSearchWordBean;

public interface IServiceAreaSearchWordModel {
    void onSuccess(ServiceAreaSearchWordBean searchWordBean);
    void onFail(String msg);
}
