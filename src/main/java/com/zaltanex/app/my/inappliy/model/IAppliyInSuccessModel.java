/*
 * Callback interface with a single onSuccess method that receives an AppliyInSuccessBean.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInSuccessBean;

public interface IAppliyInSuccessModel {

    void onSuccess(AppliyInSuccessBean appliyInSuccessBean);
}
