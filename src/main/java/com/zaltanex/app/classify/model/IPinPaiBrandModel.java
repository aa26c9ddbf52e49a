/*
 * Callback through which a presenter delivers a loaded PinPaiBrandBean.
 */
package com.zaltanex.app.classify.model;

import com.zaltanex.app.classify.bean.PinPaiBrandBean;

public interface IPinPaiBrandModel {
    void onSuccess(PinPaiBrandBean brandBean);
}
