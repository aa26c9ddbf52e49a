/*
 * Success and failure callbacks for a HomeLoadAppBean; the failure callback carries no message.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeLoadAppBean;

public interface IHomeLoadAppModel {
    void onSuccess(HomeLoadAppBean bean);
    void onFail();
}
