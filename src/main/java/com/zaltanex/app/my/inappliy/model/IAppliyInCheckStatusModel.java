/*
 * AppliyInCheckStatusPresenter delivers each check-status response to onSuccess when its model is
 * set.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInCheckSuccessBean;

public interface IAppliyInCheckStatusModel {

    void onSuccess(AppliyInCheckSuccessBean appliyInCheckSuccessBean);
}
