/*
 * AppliyInChoosePackagePresenter delivers each loaded package-choice response here through
 * onSuccess.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInChoosePackageBean;

public interface IAppliyChoosePackageModel {

    void onSuccess(AppliyInChoosePackageBean appliyInChoosePackageBean);
}
