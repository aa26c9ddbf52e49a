/*
 * The two-argument getAppliyInStatusInfo in AppliyInPayStatusPresenter calls onSuccess with the
 * status, or onFail on any request error.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInStatusBean;

public interface IAppliyInStatusLoadingModel {

    void onSuccess(AppliyInStatusBean appliyInStatusBean);

    void onFail();
}
