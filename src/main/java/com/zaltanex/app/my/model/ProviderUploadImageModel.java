/*
 * Callback delivering a CommonUploadImgBean on upload success.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.CommonUploadImgBean;

public interface ProviderUploadImageModel {
    void onSuccess(CommonUploadImgBean commonUploadImgBean);
}
