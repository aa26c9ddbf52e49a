/*
 * Single-method callback delivering an EvaluateDetailInfoBean through getDetailInfoSuccess.
 */
package com.zaltanex.app.my.model.order;

import com.zaltanex.app.my.bean.order.EvaluateDetailInfoBean;

public interface IEvaluateDetailInfoModel {

    void getDetailInfoSuccess(EvaluateDetailInfoBean bean);

}
