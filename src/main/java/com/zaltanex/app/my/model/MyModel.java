/*
 * Callback for user data and logout success, plus an onFail that carries a message String.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.MyBean;

public interface MyModel {
    void onSuccess(MyBean data);

    void onExitLoginSuccess(CommSuccessBean commSuccessBean);
    void onFail(String msg);
}
