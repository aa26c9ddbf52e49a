/*
 * AppliyFillInfoPresenter hands each response of its info-loading request to onSuccess.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyFillInfoBean;

public interface IAppliyFillInfoModel {

    void onSuccess(AppliyFillInfoBean appliyFillInfoBean);
}
