/*
 * Single-method callback that hands a CommSuccessBean to whoever implements it.
 */
package com.zaltanex.app.bean.model;

import com.zaltanex.app.bean.CommSuccessBean;

//公用的modle，成功返回bean
public interface CommonModel {

    void onSuccess(CommSuccessBean bean);
}
