/*
 * Callback with three onSuccess overloads chosen by bean type, plus an argument-free onFail.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.AfterApplicationBean;
import com.zaltanex.app.my.bean.ProgressQueryBean;

public interface ProgressQueryModel {
    void onSuccess(ProgressQueryBean data);
    void onSuccess(AfterApplicationBean data);
    void onSuccess(CommSuccessBean data);

    void onFail();
}
