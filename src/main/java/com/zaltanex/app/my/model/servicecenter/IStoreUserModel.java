/*
 * Declares one callback that receives a StoreUserBean when the result succeeds.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.my.bean.servicecenter.StoreUserBean;

public interface IStoreUserModel {
    void onSuccess(StoreUserBean bean);
}
