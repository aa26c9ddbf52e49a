/*
 * The token-only getAppliyInStatusInfo in AppliyInPayStatusPresenter delivers each status response
 * to onSuccess.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInStatusBean;

public interface IAppliyInStatusModel {
    void onSuccess(AppliyInStatusBean appliyInStatusBean);
}
