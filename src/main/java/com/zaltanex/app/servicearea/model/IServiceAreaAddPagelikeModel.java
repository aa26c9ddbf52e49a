/*
 * Success-only callback that delivers the parsed like result bean.
 */
package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;

public interface IServiceAreaAddPagelikeModel {
    void onServiceAreaLikeSuccess(ServiceAreaAddPagelikeBean pagelikeBean);
}
