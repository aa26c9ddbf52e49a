package com.zaltanex.app.base.model;

import com.zaltanex.app.bean.CommSuccessBean;

/**
 * Callback of the requests whose answer is only the common envelope.
 */
public interface ICommonSuccessModel {

    void onSuccess(CommSuccessBean bean);
}
