/*
 * Callback that ChatCustomerCapacityPresenter calls with a successful quick-question reply.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.ChatCustomerCapacityBean;

public interface IChatCustomerCapacityModel {

    void onSuccess(ChatCustomerCapacityBean chatCustomerCapacityBean);

}
