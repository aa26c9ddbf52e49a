/*
 * Single-method callback through which an implementer receives an
 * EntrepreneurialEarnManagementBean result.
 */
package com.zaltanex.app.my.model.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialEarnManagementBean;

public interface IEntrepreneurialEarnManagementModel {

    void onSuccess(EntrepreneurialEarnManagementBean bean);
}
