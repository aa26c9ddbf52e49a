/*
 * Single-method callback; onSuccess hands the implementer a CommSuccessBean.
 */
package com.zaltanex.app.my.model.personinfo;

import com.zaltanex.app.bean.CommSuccessBean;

/**
 * 设置默认地址
 */
public interface DefaultAddressModel {
    void onSuccess(CommSuccessBean commSuccessBean);
}
