/*
 * AppliyFillBankInfoPresenter passes each loaded bank-info response to onSuccess when a model is
 * set.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyFillBankInfoBean;

public interface IAppliyFillBankInfoModel {

    void onSuccess(AppliyFillBankInfoBean appliyFillBankInfoBean);
}
