/*
 * Callback with onSuccess overloads for a LoginBean and a UserInfoPhoneBean.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;

public interface UserInfoModel {
    void onSuccess(LoginBean data);

    void onSuccess(UserInfoPhoneBean data);
}
