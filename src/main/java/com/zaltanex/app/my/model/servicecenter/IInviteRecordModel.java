/*
 * Reports an InviteRecordBean through onSuccess, or a failure with no data through onFail.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.my.bean.servicecenter.InviteRecordBean;

public interface IInviteRecordModel {
    void onSuccess(InviteRecordBean bean);
    void onFail();
}
