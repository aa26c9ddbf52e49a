/*
 * AppliyFillStoreInfoPresenter hands each response of its store-info loading request to onSuccess.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyFillStoreInfoBean;

public interface IAppliyFillStoreInfoModel {
    void onSuccess(AppliyFillStoreInfoBean appliyFillStoreInfoBean);
}
