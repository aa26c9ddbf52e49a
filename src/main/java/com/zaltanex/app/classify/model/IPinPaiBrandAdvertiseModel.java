/*
 * Callback through which a presenter delivers a loaded PaiBrandAdvertiseBean.
 */
package com.zaltanex.app.classify.model;

import com.zaltanex.app.classify.bean.PaiBrandAdvertiseBean;

public interface IPinPaiBrandAdvertiseModel {
    void onSuccess(PaiBrandAdvertiseBean adBean);
}
