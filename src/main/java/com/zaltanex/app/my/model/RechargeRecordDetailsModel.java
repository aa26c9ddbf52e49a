/*
 * Callback with a RechargeRecordDetailsBean on success and an argument-free onFail.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.RechargeRecordDetailsBean;

public interface RechargeRecordDetailsModel {
    void onSuccess(RechargeRecordDetailsBean data);

    void onFail();
}
