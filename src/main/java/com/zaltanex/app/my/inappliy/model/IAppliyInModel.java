/*
 * AppliyInPresenter sends the results of both getAppliyInInfo overloads to this one onSuccess.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInV2Bean;

public interface IAppliyInModel {

    void onSuccess(AppliyInV2Bean appliyInBean);
}
