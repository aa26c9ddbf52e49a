/*
 * Callback that ComplaintAdviceDetailPresenter calls with a successful complaint detail reply.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.ComplaintAdviceDetailBean;

public interface IComplaintAdviceDetailModel {

    void onSuccess(ComplaintAdviceDetailBean complaintAdviceDetailBean);

}
