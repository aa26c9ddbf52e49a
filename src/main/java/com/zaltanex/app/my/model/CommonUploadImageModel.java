/*
 * Callback with two onSuccess overloads; the argument's static type selects upload-image or
 * business-license handling.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;

public interface CommonUploadImageModel {
    void onSuccess(CommonUploadImgBean commonUploadImgBean);
    void onSuccess(BusinessLicenseBean businessLicenseBean);
}
