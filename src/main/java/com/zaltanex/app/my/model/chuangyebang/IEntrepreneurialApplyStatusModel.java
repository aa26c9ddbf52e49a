/*
 * Single-method callback through which an implementer receives an EntrepreneurialApplyStatusBean
 * result.
 */
package com.zaltanex.app.my.model.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialApplyStatusBean;

public interface IEntrepreneurialApplyStatusModel {

    void onSuccess(EntrepreneurialApplyStatusBean entrepreneurialBean);
}
