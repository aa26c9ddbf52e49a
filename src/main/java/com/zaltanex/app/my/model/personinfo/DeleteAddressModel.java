/*
 * Callback with only onDeleteSuccess, which delivers a CommSuccessBean to the implementer.
 */
package com.zaltanex.app.my.model.personinfo;

import com.zaltanex.app.bean.CommSuccessBean;

/**
 * 删除收货地址
 */
public interface DeleteAddressModel {
    void onDeleteSuccess(CommSuccessBean commSuccessBean);
}
