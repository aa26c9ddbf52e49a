/*
 * Callback for a message detail request, with onSuccess and onFail.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.NewsMsgDetailBean;

public interface INewsMsgDetailModel {

    void onSuccess(NewsMsgDetailBean newsMsgDetailBean);

    void onFail();

}
