/*
 * ComplaintAdvicePresenter calls onSuccess with a page, or onFail after a request error.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.ComplaintAdviceBean;

public interface IComplaintAdviceModel {

    void onSuccess(ComplaintAdviceBean complaintAdviceBean);

    void onFail();

}
