/*
 * Callback with a BillAddProductNumber on success and an onFail carrying a message.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.BillAddProductNumber;

public interface SelecteBillProductNumberModel {

    void onSuccess(BillAddProductNumber billAddProductNumber);

    void onFail(String msg);
}
