/*
 * Callback with two onSuccess overloads, one taking an IDCardBean and one a BusinessLicenseBean;
 * the declared type of the argument selects which runs.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.bean.appliy.IDCardBean;

public interface IUpLoadImagIDCardModel {
    void onSuccess(IDCardBean idCardBean);

    void onSuccess(BusinessLicenseBean businessLicenseBean);
}
