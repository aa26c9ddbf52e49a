/*
 * Callback delivering a RechargeRecordBean; there is no failure method.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.RechargeRecordBean;

public interface RechargeRecordModel {
    void onSuccess(RechargeRecordBean data);
}
