/*
 * Callback interface that receives an AppliyFillTwoInfoBean through its single onSuccess method.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyFillTwoInfoBean;

public interface IAppliyFillTwoInfoModel {

    void onSuccess(AppliyFillTwoInfoBean appliyFillTwoInfoBean);
}
