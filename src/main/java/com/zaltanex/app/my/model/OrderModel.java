/*
 * Callback for order lists, cancel-or-confirm results and deletions, plus an argument-free onFail.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.OrderBean;

public interface OrderModel {
    void onSuccess(OrderBean data);

    void onSuccessCancelOrSureOrder(CommSuccessBean data);
    void onSuccessDelete(CommSuccessBean data);

    void onFail();
}
