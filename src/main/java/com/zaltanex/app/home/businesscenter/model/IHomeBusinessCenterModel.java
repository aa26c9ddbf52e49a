/*
 * Callback for the business-center list request: onSuccess gets the parsed page, and onFail is
 * called after a request error.
 */
package com.zaltanex.app.home.businesscenter.model;

import com.zaltanex.app.home.businesscenter.bean.HomeBusinessCenterBean;

/**
 * 描述:商家中心model
 */

public interface IHomeBusinessCenterModel {
    void onSuccess(HomeBusinessCenterBean businessCenterBean);
    void onFail();
}
