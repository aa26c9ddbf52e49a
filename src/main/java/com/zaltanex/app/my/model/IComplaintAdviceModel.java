/*
 * Callback delivering a MyComplaintAdviceBean on success.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.MyComplaintAdviceBean;

public interface IComplaintAdviceModel {
    void onSuccess(MyComplaintAdviceBean myComplaintAdviceBean);
}
