/*
 * Callback that receives the certificate verification result bean on success.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.store.StoreCertificateBean;

/**
 *<p>
 * 挖配宝验证次数
 */
public interface IStoreCertificateModel {
    void onSuccess(StoreCertificateBean bean);
}
