/*
 * Callback interface whose only method, onServiceAreaSuccess, receives a loaded
 * AppliyInServiceAreaBean.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInServiceAreaBean;

public interface IAppliyInServiceAreaModel {

    void onServiceAreaSuccess(AppliyInServiceAreaBean appliyInServiceAreaBean);
}
